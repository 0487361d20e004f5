// Stand-in for the ReceitaWS server: answers GET /v1/cnpj/{cnpj} from the companies in stubs/empresas.tsv,
// whose qsa column lists the partners' names separated by ';'.
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceitaWS
{
	public static void main(String[] args) throws Exception
	{
		List<String> linhas = Files.readAllLines(Path.of("stubs/empresas.tsv"));
		String[] chaves = linhas.get(0).split("\t");
		Map<String, String[]> empresas = new HashMap<>();
		for (String linha : linhas.subList(1, linhas.size()))
		{
			String[] valores = linha.split("\t");
			empresas.put(valores[0].replaceAll("[^0-9]", ""), valores);
		}
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		// There is no query limit here; the public ReceitaWS API refuses requests over its
		// per-minute quota with HTTP 429.
		servidor.createContext("/v1/cnpj/", troca ->
		{
			String cnpj = troca.getRequestURI().getPath().substring(9).replaceAll("[^0-9]", "");
			String[] valores = empresas.get(cnpj);
			StringBuilder json = new StringBuilder("{\"status\":");
			if (!Valido(cnpj))
			{
				json.append("\"ERROR\",\"message\":\"CNPJ inválido\"");
			}
			else if (valores == null)
			{
				json.append("\"ERROR\",\"message\":\"CNPJ não encontrado\"");
			}
			else
			{
				json.append("\"OK\"");
				for (int i = 0; i < chaves.length; i++)
				{
					String valor = valores[i].replace("\\", "\\\\").replace("\"", "\\\"");
					// Partner entries carry only nome, while the public ReceitaWS API also gives
					// each partner's qual.
					json.append(",\"").append(chaves[i]).append("\":").append(chaves[i].equals("qsa")
						? "[{\"nome\":\"" + valor.replace(";", "\"},{\"nome\":\"") + "\"}]" : "\"" + valor + "\"");
				}
			}
			byte[] corpo = json.append('}').toString().getBytes(StandardCharsets.UTF_8);
			troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			troca.sendResponseHeaders(200, corpo.length);
			troca.getResponseBody().write(corpo);
			troca.close();
		});
		servidor.start();
	}

	// Both check digits: weights 2 to 9 from the right, digit 0 where the remainder is under 2.
	static boolean Valido(String cnpj)
	{
		if (cnpj.length() != 14)
		{
			return false;
		}
		for (int n = 12; n <= 13; n++)
		{
			int soma = 0;
			for (int i = 0; i < n; i++)
			{
				soma += (cnpj.charAt(i) - '0') * ((n - 1 - i) % 8 + 2);
			}
			if (cnpj.charAt(n) - '0' != (soma % 11 < 2 ? 0 : 11 - soma % 11))
			{
				return false;
			}
		}
		return true;
	}
}
