/*
 * Fetches registration data for a CNPJ as JSON over HTTP and copies selected top-level values into
 * the static fields of GetDate_CNPJ. It clears those fields first, then parses the response and
 * prints a flattened copy. Each recognised key then fills its field only if the field is still
 * empty. IO and parse errors are shown in a dialog, and the fields stay as they were after
 * clearing.
 */
package calneZo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import javax.swing.JOptionPane;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class Search_CNPJ
{
	/**
	 * The cnpj is appended to the request path unchanged, so any formatting it carries goes into
	 * the URL.
	 */
	public  void Execute(String cnpj ) 
    {
		try
		{
			// This must run before the loop: each branch writes only when its field is null or
			// empty, so values from an earlier lookup would otherwise remain.
			GetDate_CNPJ.Remove_Date();
			URL url = new URL("http://www.receitaws.com.br/v1/cnpj/" + cnpj);
			Reader br = new InputStreamReader(url.openStream(), "UTF-8");
			
			JSONParser parser = new JSONParser();
			
			JSONObject jsonObjeto;
			// Try-with-resources on the existing reader closes the HTTP stream once parsing ends,
			// whether or not parsing succeeded.
			try (br)
			{
				jsonObjeto = (JSONObject) parser.parse(br);
			}
			
			// Flattens the JSON into comma separated "key:value" pairs
			String json = jsonObjeto.toJSONString().replace("\"","").replace("{","").replace("}","");
			
			System.out.println(json);
			
			for (Object chave : jsonObjeto.keySet()) {
				// Each top-level key is matched whole as a "key:value" piece, so the partners' names
				// in lists and the commas inside values reach no field.
				String string = chave + ":" + jsonObjeto.get(chave);
				// Keys contain no colon, so the first colon is the one added above, and colons
				// inside the value survive; telefone:(11) 1234-5678 yields (11) 1234-5678. A JSON
				// null value becomes the text null.
				if (chave.equals("abertura"))
				{
					// A field is written only while null or empty, so the first value seen for it
					// is kept.
					if (GetDate_CNPJ.DATA_EMPRESA==null || GetDate_CNPJ.DATA_EMPRESA.isEmpty())
					{
						// Takes everything after the first colon, without backslashes.
						GetDate_CNPJ.DATA_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).replace("\\", "").trim();						
					}
				}
				else if (chave.equals("nome"))
				{
					if (GetDate_CNPJ.NOME_EMPRESA==null || GetDate_CNPJ.NOME_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.NOME_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("logradouro"))
				{
					if (GetDate_CNPJ.LOGRADOURO_EMPRESA==null || GetDate_CNPJ.LOGRADOURO_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.LOGRADOURO_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("numero"))
				{
					if (GetDate_CNPJ.NUMERO_EMPRESA==null || GetDate_CNPJ.NUMERO_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.NUMERO_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("complemento"))
				{
					if (GetDate_CNPJ.COMPLEMENTO_EMPRESA==null || GetDate_CNPJ.COMPLEMENTO_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.COMPLEMENTO_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("cep"))
				{
					// The CEP is stored with its punctuation; GetCEP reduces it to digits when it
					// is read.
					if (GetDate_CNPJ.CEP_EMPRESA==null || GetDate_CNPJ.CEP_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.CEP_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("bairro"))
				{
					if (GetDate_CNPJ.BAIRRO_EMPRESA==null || GetDate_CNPJ.BAIRRO_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.BAIRRO_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("municipio"))
				{
					// The municipio key fills the city field.
					if (GetDate_CNPJ.CIDADE_EMPRESA==null || GetDate_CNPJ.CIDADE_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.CIDADE_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("uf"))
				{
					if (GetDate_CNPJ.UF_EMPRESA==null || GetDate_CNPJ.UF_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.UF_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
				else if (chave.equals("telefone"))
				{
					if (GetDate_CNPJ.FONE_EMPRESA==null || GetDate_CNPJ.FONE_EMPRESA.isEmpty())
					{
						GetDate_CNPJ.FONE_EMPRESA = string.substring(string.indexOf(":") + 1, string.length()).trim();						
					}
				}
			}
		}
		catch(IOException | ParseException e)
		{
			// The error text is shown in a dialog instead of being rethrown, so callers cannot
			// tell a failed lookup from an empty one except by the null fields.
			JOptionPane.showMessageDialog(null,e.toString());
		}
    }
}
