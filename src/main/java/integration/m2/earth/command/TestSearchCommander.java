/*
 * Reads a query file line by line, parses each non-empty line into a query and sends it to a
 * search server, then prints group counts, matched documents and timing. execute creates the
 * CommandSearchRequest and calls search once per line. search relies on that command and on the
 * shared parser, and it stores the parsed query in a field that its printing reads back. A parse
 * error or failed read raises EarthException and stops the remaining lines.
 */
package integration.m2.earth.command;

import aiur.forge.util.FileUtil;

import java.io.BufferedReader;
import java.io.IOException;

import m2.context.common.ContextException;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QueryParser;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.result.GroupResult;
import m2.context.msg.protocol.result.Result;
import m2.context.msg.protocol.result.ResultSet;
import m2.earth.command.CommandSearchRequest;
import m2.earth.util.EarthException;

/**
 * 상세 검색 명령 실행 및 결과 출력을 위한 예시 클래스
 * 상세 검색 명령
 *
 * <code>
 * TestSearchCommander tester = new TestSearchCommander(ip, port, queryFile);
 * tester.execute();
 * </code>
 *
 * @see QueryParser
 */

public class TestSearchCommander {

	private String ip;

	private int port;

	private String queryFile;

	/**
	 * Holds the query most recently parsed by search; the printing at the end of search reads its
	 * select fields and result start from here, so it is replaced for each line.
	 */
	private Query query;

	private QueryParser parser;

	/**
	 * Set only by execute, so search must run after execute has created it.
	 */
	private CommandSearchRequest command;

	public static StringBuffer help = new StringBuffer();

	static {
		help.append("TestSearchCommander : execute search and return result.\n");
		help.append("[IP] [Port] [Query file]\n");
		help.append("IP : Destination Server IP Address\n");
		help.append("Port : Destination Server search port\n");
		help.append("Query file : Filename contains Query String.(query for each line)\n");
	}

	/**
	 * 생성자
	 * @param ip 검색 서버
	 * @param port 검색 서버 포트
	 * @param queryFile 쿼리가 저장되어 있는 파일
	 */
	public TestSearchCommander(final String ip, final int port, final String queryFile) {
		this.ip = ip;
		this.port = port;
		this.queryFile = queryFile;
		parser = new QueryParser();
	}

	/**
	 * 쿼리를 수행한다.
	 * @exception EarthException 쿼리 파일을 읽거나 쿼리 수행중에 이상이 발생한 경우
	 * 발생
	 */
	public void execute() throws EarthException {
		System.out.println("◆ IP : " + ip);
		System.out.println("◆ Port : " + port + "\n");
		this.command = new CommandSearchRequest(ip, port);

		BufferedReader br = null;
		int lineNum = 0;
		try {
			br = FileUtil.getBufferedReader(queryFile);
			String str;
			while ((str = br.readLine()) != null) {
				lineNum++;
				if (!str.equals("")) {
					search(str, lineNum);
					str = "";
				}
			}
			br.close();
		} catch(EarthException e) {
			// Rethrown unchanged so a parse error from search stops the loop with its own message
			// instead of being reported as a read error.
			throw e;
		} catch(IOException e) {
			throw new EarthException("TestSearchCommander",
					"[ERROR] execute search Query",
					"An IOException is occurred during reading query file.");
		}
	}

	/**
	 * 쿼리 스트링을 파싱하여 쿼리 객체로 만들고 검색을 수행한다.
	 * @param queryStr 쿼리 스트링
	 * @param lineNum 쿼리 스트링의 행 번호
	 * @exception EarthException 쿼리 수행중 이상이 발생한 경우 발생
	 */
	public void search(final String queryStr, final int lineNum) throws EarthException {
		System.out.println("=================================================");
		System.out.println("◆ Query(" + lineNum + " line) : " + queryStr);

		query = null;
		try {
			query = parser.parseQuery(queryStr);
		} catch(ContextException e) {
			throw new EarthException("TestSearchCommander", "[ERROR] parsing query",
					"Incorrect query format.", e);
		}

		// Wraps the single parsed query in a set sized for one, which is why only the first entry
		// of the result list is read below.
		QuerySet querySet = new QuerySet(1);
        querySet.addQuery(query);

		Result result = null;
		long st = System.currentTimeMillis();
		// A negative error code ends search here without printing results or timing.
		int errorCode = command.request(querySet);
		System.out.println("ErrorCode = " + errorCode);
		if (errorCode >= 0) {
			ResultSet results = command.getResultSet();
			result = results.getResultList()[0];
		} else {
			return;
		}
		// Taken after the request and result fetch but before any printing, so the reported search
		// time excludes output.
		long et = System.currentTimeMillis();

		if (result != null) {
			GroupResult[] groupResults = result.getGroupResults();
			for (int i = 0; i < groupResults.length; i++) {
				GroupResult groupResult = groupResults[i];
				char[][] ids = groupResult.getIds();
				int[] values = groupResult.getIntValues();

				int groupSize = values.length;
				if (groupSize > 0) {
					int total = 0;
					for (int j = 0; j < groupSize; j++) {
						// Sums the per-group counts for the header; e.g. values 4 and 6 print
						// Group size : 2 (Total Size : 10).
						total += values[j];
					}
					System.out.println("Group size : " + groupSize
							+ " (Total Size : " + total + ")");
					for (int j = 0; j < groupSize; j++) {
						System.out.println("\t[" + String.valueOf(ids[j]) + "] : " + values[j]);
					}
				}
			}
		}

		SelectSet[] selectSets = query.getSelectFields();
		int totalSize = result.getTotalSize();
		System.out.println("Result size : " + totalSize + " Documents");
		if (totalSize > 0) {
			// Rows printed run to the real size while the header shows the total size; each row
			// prints one value per select field, indexed by column j.
			int realSize = result.getRealSize();
			for (int i = 0; i < realSize; i++) {
				System.out.println("-------------------------------------------------");
				// Numbers rows from the query's result start; e.g. a start of 20 prints 20, 21,
				// 22.
				System.out.println("[No] : " + (query.getResultStart() + i));
				for (int j = 0; j < selectSets.length; j++) {
					System.out.println("["+String.valueOf(selectSets[j].getField())+"] : " + String.valueOf(result.getResult(i, j)));
				}
			}
		} else {
			System.out.println("Empty Result");
		}

		// Converts milliseconds to seconds; e.g. 1250 ms prints 1.25 secs.
		System.out.println("\nSearch Time : " + (float)(et - st) / 1000.0 + " secs");
	}

	/**
	 * 프로그램 시작 함수
	 *
	 * @param args ip, port, query file 경로
	 */
	public static void main(String[] args) {
		if (args.length < 3) {
			System.out.println("Not enough arguments.");
			System.out.println(help.toString());
			System.exit(-1);
		}

		String ip = args[0];
		int port = 0;
		try {
			// A non-numeric port prints the help text and exits with -1 before any connection is
			// made.
			port = Integer.parseInt(args[1]);
		} catch(Exception e) {
			System.out.println("Illegal port number.");
			System.out.println(help.toString());
			System.exit(-1);
		}
		String queryFile = args[2];

		try {
			System.out.println("start...");
			long st = System.currentTimeMillis();

			TestSearchCommander cmd = new TestSearchCommander(ip, port, queryFile);
			cmd.execute();

			long et = System.currentTimeMillis();
			System.out.println("=================================================");
			System.out.println("end...");
			System.out.println("Total Execute Time : "
					+ (float)(et - st) / 1000.0 + " secs");

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

}
