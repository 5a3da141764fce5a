/*
 * Sends a search QuerySet straight to a server through the ExternalClientPool looked up by its ip
 * and port, and keeps the ResultSet or ErrorMessage for the getters. setProps uses the same
 * getInstance lookup to pass a wait timeout and pool sizes, returning the pool's answer.
 */
package m2.earth.command;

import aiur.stargate.client.ExternalClientPool;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.result.ResultSet;
import m2.earth.util.EarthException;

public class CommandSearchRequest
{
	private final String	ip;
	private final int		port;

	ResultSet				resultSet;
	ErrorMessage			failMsg;

	public CommandSearchRequest(String ip, int port)
	{
		this.ip = ip;
		this.port = port;
	}

	public int request(QuerySet querySet) throws EarthException
	{
		// Both fields are cleared first, so after a failed call getResultSet returns null rather
		// than an older result.
		resultSet = null;
		failMsg = null;

		ExtRequest request = new ExtRequest("m2.space.msg.ExtMessageSearchRequest", querySet);
		ExternalClientPool targetPool = ExternalClientPool.getInstance(ip, port);
		ExtResponse response = targetPool.invoke(request, targetPool.getPoolWaitTimeout());

		if (response == null)
		{
			failMsg = new ErrorMessage("Cannot connect to Server.");
			return -60000;
		}
		// Codes above -100 carry a ResultSet; codes of -100 and below carry an ErrorMessage.
		if (response.getErrorCode() > -100)
		{
			resultSet = (ResultSet) response.getData();
		} else
			failMsg = (ErrorMessage) response.getData();
		return response.getErrorCode();
	}

	public static boolean setProps(String ip, int port, int poolWaitTimeout, int minPoolSize, int maxPoolSize)
	{
		return ExternalClientPool.getInstance(ip, port).setProps(poolWaitTimeout, minPoolSize, maxPoolSize);
	}

	public ResultSet getResultSet()
	{
		return resultSet;
	}

	public ErrorMessage getException()
	{
		return failMsg;
	}
}
