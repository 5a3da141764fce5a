/*
 * Command-line tool that runs one SQL statement against a database named by URL and credentials.
 * main takes five arguments, prints them with the password masked, and calls execute. execute
 * opens a connection, runs the statement with auto-commit off, commits, and closes the connection;
 * main then prints whether the statement succeeded.
 */
package m2.context.database.modify;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class QueryExecuter {

	private final String url;
	private final String user;
	private final String password;
	private final String jdbc_class;

	public QueryExecuter(String url, String user, String password, String jdbc_class) {
		this.url = url;
		this.user = user;
		this.password = password;
		this.jdbc_class = jdbc_class;
	}
	
	/**
	 * Runs one statement in its own transaction and returns execute's result; on SQLException it
	 * rolls back and rethrows.
	 */
	public boolean execute(String sql)throws SQLException, ClassNotFoundException{

		Connection	connection = null;
		boolean result = false;

		try {
			// A new connection is opened on each call, and nothing is kept between calls.
			connection = ConnectionFactory.create(new RdbmsProperties(url, user, password, null));
			// With auto-commit off, the statement's effect stays uncommitted until commit
			// succeeds, so the rollback below can undo it.
			connection.setAutoCommit(false);
			Statement stmt = connection.createStatement();
			result = stmt.execute(sql);
			connection.commit();
			return result;
		} catch (SQLException e) {
			// A failing rollback is only printed, so the caller still receives the original
			// exception.
			try {
				if (connection != null) {
					connection.rollback();
				}
			} catch (SQLException e1) {
				e1.printStackTrace();
			}
			throw e;
		} finally {
			if (connection != null){
				try {
					connection.close();
				} catch (SQLException e1) {
					e1.printStackTrace();
				}
			}
		}
	}

	public static void main(String[] args) throws ClassNotFoundException {
		
		// Argument order is url, user, password, query, jdbc class; fewer than five arguments
		// throws ArrayIndexOutOfBoundsException here.
		String url = args[0];
		String user = args[1];
		String password = args[2];
		String query = args[3];
		String jdbc_class = args[4];
		
		System.out.println(new StringBuffer("url \t\t: \t").append(url).toString());
		System.out.println(new StringBuffer("user \t\t: \t").append(user).toString());
		System.out.println(new StringBuffer("password \t: \t").append("****").toString());
		System.out.println(new StringBuffer("query \t\t: \t").append(query).toString());
		System.out.println(new StringBuffer("jdbc class  : \t").append(jdbc_class).toString());

		QueryExecuter executer = new QueryExecuter(url, user, password, jdbc_class);
		
		// A failed statement reaches here as SQLException, which clears the flag.
		boolean success = true;
		try {
			executer.execute(query);
		} catch (SQLException e) {
			e.printStackTrace();
			success = false;
		}
		System.out.println(new StringBuffer("success \t: \t").append(success).toString());
		
	}
}
