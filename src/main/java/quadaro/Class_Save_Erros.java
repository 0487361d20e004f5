/*
 * Inserts one error record with module, class and message into ANALISE_ERROS, and returns true on
 * success and false on failure.
 */
package quadaro;

import banco_de_dados.Class_Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class Class_Save_Erros
{
	public static Boolean Save_Erros(String Modulo, String Class, String Erro)
	{
		Boolean inf = true;
		try
		{
			try(Connection conn = Class_Conexao.GetConnection();
				PreparedStatement Pstmt = conn.prepareStatement("insert into ANALISE_ERROS(ERR_MODULO,ERR_CLASS,ERR_ERRO) values(?,?,?)"))
			{
			    Pstmt.setString(1, Modulo);
			    Pstmt.setString(2, Class);
			    Pstmt.setString(3, Erro);
			    Pstmt.execute();
			}
		}
		catch (Exception e)
		{
			inf = false;
			e.printStackTrace();
		}
		return inf;
	}
}
