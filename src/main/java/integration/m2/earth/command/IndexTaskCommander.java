package integration.m2.earth.command;

import aiur.forge.util.FileUtil;
import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.StringT;

import java.io.BufferedReader;
import java.util.StringTokenizer;

import m2.context.msg.ext.body.index.AddDocT;
import m2.context.msg.ext.body.index.DelDocT;
import m2.earth.util.EarthException;

/**
 * 인덱스 명령들을 실행하는 예시 클래스 <br> 
 *
 * 완전 색인 실행
 * <code>
 * IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
 * int success = commander.fullIndex();
 * if (success > 0) {
 * 	System.out.println("[FULL] Task is registered.");
 * } else {
 * 	System.out.println("[FULL] Cannot register task.");
 * }
 * </code>
 *
 * 재색인 실행
 * <code>
 * IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
 * int success = commander.rebuild();
 * if (success > 0) {
 * 	System.out.println("[REBUILD] Task is registered.");
 * } else {
 * 	System.out.println("[REBUILD] Cannot register task.");
 * }
 * </code>
 *
 * 증분 색인 실행
 * <code>
 * IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
 * int success = commander.incIndex();
 * if (success > 0) {
 * 	System.out.println("[INC] Task is registered.");
 * } else {
 * 	System.out.println("[INC] Cannot register task.");
 * }
 * </code>
 *
 * 갱신 색인 실행
 * <code>
 * IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
 * int success = commander.updateIndex();
 * if (success > 0) {
 * 	System.out.println("[UPDATE] Task is registered.");
 * } else {
 * 	System.out.println("[UPDATE] Cannot register task.");
 * }
 * </code>
 *
 * 문서 추가 색인 실행
 * <code>
 * IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
 * String[] addDocIDs = new String[] {"doc1", "doc2", "doc3", "doc4"};
 * int success = commander.addDocIndex(addDocIDs);
 * if (success > 0) {
 * 	System.out.println("[ADDDOC] Task is registered.");
 * } else {
 * 	System.out.println("[ADDDOC] Cannot register task.");
 * }
 * </code>
 *
 * 문서 삭제 색인 실행
 * <code>
 * IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
 * String[] delDocIDs = new String[] {"doc1", "doc2", "doc3", "doc4"};
 * int success = commander.delDocIndex(delDocIDs);
 * if (success > 0) {
 * 	System.out.println("[DELDOC] Task is registered.");
 * } else {
 * 	System.out.println("[DELDOC] Cannot register task.");
 * }
 * </code>
 */
public class IndexTaskCommander {

	/**
	 * Target server and collection are fixed per instance; every command method sends to this same
	 * pair.
	 */
	private final String ip;
	private final int port;
	private final String collection;

	/**
	 * Shared usage text printed by main on any argument error.
	 */
	public static StringBuffer help = new StringBuffer();

	static {
		help.append("IndexTaskCommander : Register index task for each type.\n");
		help.append("[IP] [Port] [CollectionID] [type] (option)(-file filename)\n\n");
		help.append("IP : Destination server IP address\n");
		help.append("Port : Destination server port number\n");
		help.append("CollectionID : ID of collection to index\n");
		help.append("type : Index type(FULL, INC, UPDATE, ADDDOC, DELDOC)\n");
		help.append("option : If type is ADDDOC or DELDOC, document IDs to be add or delete. (ex : 123,523,132,9)\n");
		help.append("-file filename : If type is ADDDOC or DELDOC, filename contains document IDs. (File content is document ID for each line.)\n\n");
		help.append("<Notice>\n");
		help.append("Each task does not execute in this process but register to server. Server must be alive.\n");
	}

	public IndexTaskCommander(final String ip, final int port, final String collection) {
		this.ip = ip;
		this.port = port;
		this.collection = collection;
	}

	/**
	 * 완전 색인을 실행한다.
	 * @return 성공한 경우 양수를 반환한다. 실패한 경우에 다음과 같은 값을 반환한다.
	 * <br><br>
	 * <table>
	 *	 <tr> <td width="80">-1</td> <td>작업 등록 실패</td> </tr>
	 *	 <tr> <td>-2</td> <td>접속 실패</td> </tr>
	 * </table>
	 */
	public int fullIndex() throws EarthException {
		// Each command method gets a pooled client for this ip and port, so repeated calls can
		// reuse connections.
		StringT requestData = new StringT(this.collection);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageIndexBuildAll", requestData);
		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		// A null response is mapped to -2 so callers can tell a connection failure from the
		// server's own error code.
		if (response == null) {
			return -2;
		}

		return response.getErrorCode();
	}

	/**
	 * Same contract as the other build methods: positive means the task was registered, -2 means
	 * no response, otherwise the server's error code.
	 */
	public int rebuild() throws EarthException {
		StringT requestData = new StringT(this.collection);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageIndexRebuild", requestData);
		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		if (response == null) {
			return -2;
		}

		return response.getErrorCode();
	}

	/**
	 * 증분 색인을 실행한다.
	 * @return 성공한 경우 양수를 반환한다. 실패한 경우에 다음과 같은 값을 반환한다.
	 * <br><br>
	 * <table>
	 *	 <tr> <td width="80">-1</td> <td>작업 등록 실패</td> </tr>
	 *	 <tr> <td>-2</td> <td>접속 실패</td> </tr>
	 * </table>
	 */
	public int incIndex() throws EarthException {
		StringT requestData = new StringT(this.collection);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageIndexBuildAdd", requestData);
		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		if (response == null) {
			return -2;
		}

		return response.getErrorCode();
	}

	/**
	 * 갱신 색인을 실행한다.
	 * @return 성공한 경우 양수를 반환한다. 실패한 경우에 다음과 같은 값을 반환한다.
	 * <br><br>
	 * <table>
	 *	 <tr> <td width="80">-1</td> <td>작업 등록 실패</td> </tr>
	 *	 <tr> <td>-2</td> <td>접속 실패</td> </tr>
	 * </table>
	 */
	public int updateIndex() throws EarthException {
		StringT requestData = new StringT(this.collection);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageIndexBuildUpdate", requestData);
		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		if (response == null) {
			return -2;
		}

		return response.getErrorCode();
	}

	/**
	 * 문서 추가 색인을 실행한다.
	 * @return 성공한 경우 양수를 반환한다. 실패한 경우에 다음과 같은 값을 반환한다.
	 * <br><br>
	 * <table>
	 *	 <tr> <td width="80">-1</td> <td>작업 등록 실패</td> </tr>
	 *	 <tr> <td>-2</td> <td>접속 실패</td> </tr>
	 * </table>
	 */
	public int addDocIndex(String[] addDocIDs) throws EarthException {
		// A null or empty ID array is passed on as is; main only guarantees an array, which may be
		// empty.
		AddDocT requestData = new AddDocT(this.collection, addDocIDs);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageDocumentAdd", requestData);
		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		if (response == null) {
			return -2;
		}

		return response.getErrorCode();
	}

	/**
	 * 문서 제거 색인을 실행한다.
	 * @return 성공한 경우 양수를 반환한다. 실패한 경우에 다음과 같은 값을 반환한다.
	 * <br><br>
	 * <table>
	 *	 <tr> <td width="80">-1</td> <td>작업 등록 실패</td> </tr>
	 *	 <tr> <td>-2</td> <td>접속 실패</td> </tr>
	 * </table>
	 */
	public int delDocIndex(String[] delDocIDs) throws EarthException {
		DelDocT requestData = new DelDocT(this.collection, delDocIDs);
		ExtRequest request = new ExtRequest("m2.space.msg.management.index.ExtMessageDocumentDel", requestData);
		ExtResponse response = ExternalClientPool.getInstance(this.ip, this.port).invoke(request);

		if(response == null) {
			return -2;
		}

		return response.getErrorCode();
	}


	public static void main(String[] args) {
		// At least IP, port, collection and type are required; a non-numeric port makes parseInt
		// throw before any request is sent.
		if (args.length < 4) {
			System.out.println("Not enough arguments.\n");
			System.out.println(help.toString());
			System.exit(-1);
		}

		String ip = args[0];
		int port = Integer.parseInt(args[1]);
		String collectionID = args[2];
		String cmdType = args[3];

		// Types are matched case-insensitively, so "full" and "FULL" both work; REBUILD is
		// accepted although the help text does not list it.
		if (!(cmdType.equalsIgnoreCase("FULL") ||
			cmdType.equalsIgnoreCase("REBUILD") ||
			cmdType.equalsIgnoreCase("INC") ||
			cmdType.equalsIgnoreCase("UPDATE") ||
			cmdType.equalsIgnoreCase("ADDDOC") ||
			cmdType.equalsIgnoreCase("DELDOC"))) {
			System.out.println("Unknown type : " + cmdType + "\n");
			System.out.println(help.toString());
			System.exit(-1);
		}

		// Stays null for types that take no document IDs; only ADDDOC and DELDOC read it.
		String[] docIDs = (String[])null;
		if (cmdType.equalsIgnoreCase("ADDDOC") || cmdType.equalsIgnoreCase("DELDOC")) {
			if (args.length < 5) {
				System.out.println("Option(document ID list) does not exist.\n");
				System.out.println(help.toString());
				System.exit(-1);
			}

			// "-file" must be followed by exactly one filename; any extra argument is rejected.
			if (args[4].equalsIgnoreCase("-FILE")) {
				if (args.length != 6) {
					System.out.println("filename omitted.\n");
					System.out.println(help.toString());
					System.exit(-1);
				}

				BufferedReader br = null;
				StringBuffer docIDList = new StringBuffer();
				int lineNum = 0;
				try {
					br = FileUtil.getBufferedReader(args[5]);
					String str;
					try {
						// Non-empty lines are joined with commas so the file takes the same path
						// as an inline list; "12\n\n34" becomes "12,34,".
						while ((str = br.readLine()) != null) {
							lineNum++;
							if (str.length() > 0) {
								docIDList.append(str).append(',');
								str = "";
							}
						}
					} finally {
						br.close();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				docIDs = listToStringArray(docIDList.toString());

			} else {
				docIDs = listToStringArray(args[4]);
			}
		}


		System.out.println("start...");

		try {
			IndexTaskCommander commander = new IndexTaskCommander(ip, port, collectionID);
			int success = 0;
			if (cmdType.equalsIgnoreCase("FULL")) {
				success = commander.fullIndex();
			} else if (cmdType.equalsIgnoreCase("REBUILD")) {
				success = commander.rebuild();
			} else if (cmdType.equalsIgnoreCase("INC")) {
				success = commander.incIndex();
			} else if (cmdType.equalsIgnoreCase("UPDATE")) {
				success = commander.updateIndex();
			} else if (cmdType.equalsIgnoreCase("ADDDOC")) {
				success = commander.addDocIndex(docIDs);
			} else if (cmdType.equalsIgnoreCase("DELDOC")) {
				success = commander.delDocIndex(docIDs);
			}

			// Codes other than positive, -1 or -2 (including 0) print nothing.
			if (success > 0) {
				System.out.println("[" + cmdType + "] Task is registered.");
			} else if (success == -1) {
				System.out.println("[" + cmdType + "] Cannot register task.");
			} else if (success == -2) {
				System.out.println("[" + cmdType + "] Cannot connect to server.");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("end...");
	}

	/**
	 * Splits on commas, trims each token and drops empty ones; " a, ,b," gives {"a","b"}.
	 */
	private static String[] listToStringArray(final String list) {
		// ','로 구분된 리스트 -> 스트링 어레이로 변환
		StringTokenizer tokenizer = new StringTokenizer(list, ",");
		int countTokens = tokenizer.countTokens();
		String[] array = new String[countTokens];
		String token;
		int i = 0;

		while (tokenizer.hasMoreTokens()) {
			token = tokenizer.nextToken().trim();
			if (token.length() > 0) {
				array[i++] = token;
			}
		}

		// 빈 문자열이 있을경우 제거
		if (i != countTokens) {
			String[] copy = new String[i];
			System.arraycopy(array, 0, copy, 0, i);
			array = copy;
		}

		return array;
	}
}
