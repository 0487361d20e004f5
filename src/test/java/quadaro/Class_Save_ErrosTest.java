/*
 * Runs Class_Save_Erros.Save_Erros against the Firebird database named in Class_Variaveis_Plugins:
 * one test writes an accented row and reads it back through Class_Conexao, the other points the
 * path at a missing file and expects false instead of an exception.
 */
package quadaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import banco_de_dados.Class_Conexao;
import variaveis.Class_Variaveis_Plugins;

class Class_Save_ErrosTest
{
	@Test
	void Grava_A_Linha_Com_Acentos() throws Exception
	{
		// nanoTime makes the message unique per run, so the query finds this row and not one left
		// by an earlier run.
		String erro = "Falha na conexão " + System.nanoTime();
		assertTrue(Class_Save_Erros.Save_Erros("Módulo Fiscal", "quadaro.Class_Ação", erro));
		try (Connection conn = Class_Conexao.GetConnection();
			PreparedStatement Pstmt = conn.prepareStatement("select ERR_MODULO, ERR_CLASS from ANALISE_ERROS where ERR_ERRO like ?"))
		{
			// With no % or _ in the text, like matches the message exactly.
			Pstmt.setString(1, erro);
			ResultSet rs = Pstmt.executeQuery();
			assertTrue(rs.next());
			assertEquals("Módulo Fiscal", rs.getString(1));
			assertEquals("quadaro.Class_Ação", rs.getString(2));
		}
	}

	@Test
	void Sem_Banco_Responde_False()
	{
		String local = Class_Variaveis_Plugins.FB_LOCAL;
		Class_Variaveis_Plugins.FB_LOCAL = "/var/lib/firebird/3.0/data/nao_existe.fdb";
		try
		{
			assertFalse(Class_Save_Erros.Save_Erros("Teste", "quadaro.Class_Save_ErrosTest", "sem banco"));
		}
		finally
		{
			// The field is static and shared by every test in the JVM, so it is restored even when
			// the assertion fails.
			Class_Variaveis_Plugins.FB_LOCAL = local;
		}
	}
}
