/*
 * Holds one company's registration details in static fields shared by the whole program.
 * Search_CNPJ fills these fields, and the instance getters read them back, so every instance sees
 * the same values.
 */
package calneZo;

public class GetDate_CNPJ 
{
	public static String DATA_EMPRESA;
	public static String NOME_EMPRESA;
	public static String LOGRADOURO_EMPRESA;
	public static String NUMERO_EMPRESA;
	public static String COMPLEMENTO_EMPRESA;
	public static String CEP_EMPRESA;
	public static String BAIRRO_EMPRESA;
	public static String CIDADE_EMPRESA;
	public static String UF_EMPRESA;
	public static String FONE_EMPRESA;
	
	public String GetDATA() 
	{
		return DATA_EMPRESA;
	}
	
	public String GetEMPRESA() 
	{
		return NOME_EMPRESA;
	}
	
	public String GetLOGRADOURO() 
	{
		return LOGRADOURO_EMPRESA;
	}
	
	public String GetNUMERO() 
	{
		return NUMERO_EMPRESA;
	}
	
	public String GetCOMPLEMENTO() 
	{
		return COMPLEMENTO_EMPRESA;
	}
	
	/**
	 * Removes every non-digit and writes the result back into the shared field, so 12.345-678
	 * becomes 12345678; a null value is returned unchanged.
	 */
	public String GetCEP() 
	{
		if ( CEP_EMPRESA!= null)
		{
			CEP_EMPRESA = CEP_EMPRESA.replaceAll("[^0-9]", "");
		}
		return CEP_EMPRESA;
	}
	
	public String GetBAIRRO() 
	{
		return BAIRRO_EMPRESA;
	}
	
	public String GetCIDADE() 
	{
		return CIDADE_EMPRESA;
	}
	
	public String GetUF() 
	{
		return UF_EMPRESA;
	}
	
	public String GetFONE() 
	{
		return FONE_EMPRESA;
	}
	
	/**
	 * Sets every field to null; Search_CNPJ depends on this because it writes only fields that are
	 * null or empty.
	 */
	public static void  Remove_Date()
	{
		DATA_EMPRESA=null;
		NOME_EMPRESA=null;
		LOGRADOURO_EMPRESA=null;
		NUMERO_EMPRESA=null;
		COMPLEMENTO_EMPRESA=null;
		CEP_EMPRESA=null;
		BAIRRO_EMPRESA=null;
		CIDADE_EMPRESA=null;
		UF_EMPRESA=null;
		FONE_EMPRESA=null;
	}
	
}
