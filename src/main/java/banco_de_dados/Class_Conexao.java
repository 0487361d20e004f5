/*
 * Opens a Firebird JDBC connection using the host, port and database path held in
 * Class_Variaveis_Plugins and fixed credentials.
 */
package banco_de_dados;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import variaveis.Class_Variaveis_Plugins;

public class Class_Conexao 

{
	private static final String user 		= "SYSDBA"; 		   							
    private static final String password	= "YOUR_DB_PASSWORD"; 		 
    private static final String driverName	= "org.firebirdsql.jdbc.FBDriver"; 			

    /**
     * Returns null if the driver class cannot be loaded or the connection fails, after showing the
     * error in a dialog, so callers must expect a null connection.
     */
    public static Connection GetConnection()
    {   Connection conn = null; 
        try 
        { 
		// Loads the Firebird driver class by name before DriverManager is asked for the URL.
		Class.forName(driverName); 
		// The URL has the form host/port:path, with WIN1252 as the connection charset.
		conn = DriverManager.getConnection("jdbc:firebirdsql:"+Class_Variaveis_Plugins.FB_HOST+"/"+Class_Variaveis_Plugins.FB_PORTA+":"+Class_Variaveis_Plugins.FB_LOCAL+"?lc_ctype=WIN1252",user, password);
        }
        catch (ClassNotFoundException | SQLException e)
		{
        	JOptionPane.showMessageDialog(null, e.toString());
        }
        return conn; 
    }
}
