package variaveis;

/**
 * Where the Firebird database is; the program that uses the library may set other values.
 */
public class Class_Variaveis_Plugins
{
	public static String FB_HOST	= "localhost";
	public static String FB_PORTA	= "3050";
	/**
	 * Mutable at run time; a test points FB_LOCAL elsewhere, then restores it.
	 */
	public static String FB_LOCAL	= "/var/lib/firebird/3.0/data/erp.fdb";
}
