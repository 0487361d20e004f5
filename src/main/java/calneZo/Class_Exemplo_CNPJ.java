package calneZo;

import quadaro.Class_Save_Erros;

/**
 * Example: looks up each CNPJ given as an argument and prints the company; where no name comes
 * back, the failure is recorded in ANALISE_ERROS.
 */
public class Class_Exemplo_CNPJ
{
	public static void main(String[] args)
	{
		Search_CNPJ search = new Search_CNPJ();
		// Never passed to search, yet its getters return what the latest Execute call found.
		GetDate_CNPJ empresa = new GetDate_CNPJ();
		for (String cnpj : args)
		{
			search.Execute(cnpj);
			System.out.println("CNPJ: " + cnpj + "\nEmpresa: " + empresa.GetEMPRESA() + "\nAbertura: " + empresa.GetDATA()
				+ "\nEndereço: " + empresa.GetLOGRADOURO() + ", " + empresa.GetNUMERO() + " " + empresa.GetCOMPLEMENTO()
				+ "\nBairro: " + empresa.GetBAIRRO() + "\nCidade: " + empresa.GetCIDADE() + "/" + empresa.GetUF()
				+ "\nCEP: " + empresa.GetCEP() + "\nTelefone: " + empresa.GetFONE());
			// A null name marks a failed lookup; every field above then prints as null.
			if (empresa.GetEMPRESA() == null)
			{
				System.out.println("Erro gravado: " + Class_Save_Erros.Save_Erros("CNPJ", Class_Exemplo_CNPJ.class.getName(), "Nenhuma empresa para o CNPJ " + cnpj));
			}
		}
	}
}
