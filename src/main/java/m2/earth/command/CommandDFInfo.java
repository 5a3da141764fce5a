/*
 * Asks a search server at a fixed ip and port for the document frequencies of keywords in one
 * field of a collection, and can also be run from the command line. request sends a DFReqT through
 * the ExternalClientPool for that address. It stores either a DFResT in result or an ErrorMessage
 * in failMsg, so getResult and getException should be read only after request returns.
 */
package m2.earth.command;

import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.index.df.DFReqT;
import m2.context.msg.ext.body.index.df.DFResT;
import m2.earth.util.EarthException;

public class CommandDFInfo {

	private final String ip;
	private final int port;
	ErrorMessage failMsg;
	private DFResT result;

	public CommandDFInfo(String ip, int port) {
		this.ip = ip;
		this.port = port;
	}

	public int request(String collection, String keywordInfoField,
			String keywords[]) throws EarthException {
		DFReqT reqData = new DFReqT(collection, keywordInfoField, keywords);

		// send request to external server
		ExtRequest request = new ExtRequest(
				"m2.space.msg.ExtMessageDFInfo", reqData);
		ExternalClientPool clientPool = ExternalClientPool.getInstance(ip,
				port);
		ExtResponse response = clientPool.invoke(request);
		// With no response there is no server code, so the fixed value -60000 is returned and
		// failMsg is built locally.
		if (response == null) {
			failMsg = new ErrorMessage("Cannot connect to server.");
			return -60000;
		} else if (response.getErrorCode() > -100) {
			result = (DFResT) response.getData();
			return response.getErrorCode();
		} else {
			failMsg = (ErrorMessage) response.getData();
			return response.getErrorCode();
		}
	}

	public DFResT getResult() {
		return result;
	}

	public ErrorMessage getException() {
		return failMsg;
	}

	public static void main(String[] args) throws EarthException {
		if (args.length < 5) {
			System.out.println("Not enough arguments.");
			System.out
					.println("[IP] [PORT] [COLLECTIONID] [FIELDID] [KEYWORDS ....]");
			System.exit(args.length);
		}
		String ip = args[0];
		int port = Integer.parseInt(args[1]);
		String collection = args[2];
		String field = args[3];
		String[] keywords = null;

		// Every argument after the first four is a keyword, so six arguments give two keywords.
		int keywordSize = args.length - 4;
		if (keywordSize > 0) {
			keywords = new String[keywordSize];
			for (int i = 0; i < keywordSize; i++) {
				keywords[i] = args[i + 4];
			}
		} else {
			System.out.println("Empty keywords.");
			System.exit(-1);
		}

		CommandDFInfo command = new CommandDFInfo(ip, port);
		int resultCode = command.request(collection, field, keywords);
		DFResT result;
		// Only code 1 prints results. Each keyword is paired with the df at the same index and
		// printed as [keyword][df].
		if (resultCode == 1) {
			result = command.getResult();
			String[] resultKeywords = result.getKeywords();
			int[] dfs = result.getDfs();
			for (int i = 0; i < resultKeywords.length; i++) {
				System.out.println(new StringBuffer().append("[")
						.append(resultKeywords[i]).append("][").append(dfs[i])
						.append("]").toString());
			}
			return;
		} else {
			System.out.println("[ERROR]");
            ErrorMessage errorMessage = command.getException(); 
            System.out.println(errorMessage.getErrorMessage());
            System.out.println(errorMessage.printStackTrace());
        }
	}
}
