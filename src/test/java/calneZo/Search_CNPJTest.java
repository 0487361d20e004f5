/*
 * Checks that CNPJ lookups made through Search_CNPJ show up in a GetDate_CNPJ that is never handed
 * to it, and that an invalid CNPJ leaves every one of the ten fields null.
 */
package calneZo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class Search_CNPJTest
{
	static List<String> Campos(GetDate_CNPJ empresa)
	{
		// Arrays.asList is used rather than List.of because List.of throws on null elements, and a
		// failed lookup must compare as ten nulls.
		return Arrays.asList(empresa.GetDATA(), empresa.GetEMPRESA(), empresa.GetLOGRADOURO(), empresa.GetNUMERO(), empresa.GetCOMPLEMENTO(),
			empresa.GetCEP(), empresa.GetBAIRRO(), empresa.GetCIDADE(), empresa.GetUF(), empresa.GetFONE());
	}

	@Test
	void Tres_Empresas_E_Depois_Um_CNPJ_Invalido()
	{
		Search_CNPJ search = new Search_CNPJ();
		GetDate_CNPJ empresa = new GetDate_CNPJ();
		// This CNPJ is written with dots, slash and hyphen, while the others below are bare 14
		// digits.
		search.Execute("45.321.789/0001-10");
		assertEquals(List.of("15/03/2004", "PADARIA PÃO DOURADO LTDA", "RUA DAS ACÁCIAS", "120", "LOJA 2",
			"01310100", "BELA VISTA", "SÃO PAULO", "SP", "(11) 3251-4477"), Campos(empresa));
		search.Execute("27086415000186");
		assertEquals(List.of("02/09/1998", "METALÚRGICA RIO GRANDE S.A.", "AVENIDA SETE DE SETEMBRO", "4500", "GALPÃO B",
			"80230010", "REBOUÇAS", "CURITIBA", "PR", "(41) 3022-9810"), Campos(empresa));
		search.Execute("61583902000192");
		assertEquals(List.of("21/07/2011", "TECIDOS ALVES, FILHOS & CIA LTDA", "RUA XV DE NOVEMBRO", "88", "SALA 3, FUNDOS",
			"30130005", "CENTRO", "BELO HORIZONTE", "MG", "(31) 3224-1507"), Campos(empresa));
		// This differs from the second CNPJ only in the last check digit; expecting all nulls also
		// proves that the previous company's values are cleared.
		search.Execute("27086415000187");
		assertEquals(Arrays.asList(new String[10]), Campos(empresa));
	}
}
