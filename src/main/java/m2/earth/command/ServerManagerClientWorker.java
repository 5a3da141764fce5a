/*
 * Command-line client for server management. It checks whether a server answers, starts, stops or
 * restarts a server chosen by group and id through a server manager, or shuts that manager down.
 * main validates the command name and its positional arguments. dispatch then builds an instance
 * bound to the manager's address and calls the matching instance method. start, stop and shutdown
 * each send one ExtRequest to the stored manager address through invoke, and turn a negative error
 * code into an EarthException carrying the returned ErrorMessage text. isAlive instead contacts
 * the target server directly and reports every failure as false.
 */
package m2.earth.command;

import aiur.stargate.client.ExternalClientWorker;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.BooleanT;

import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.common.ServerKey;
import m2.earth.util.EarthException;

public class ServerManagerClientWorker {
    /** the length of command arguments : {command} {IP_SERVER_MANAGER} {PORT_SERVER_MANAGER} */
    private static final int SERVER_MANAGER = 3;

    /** the length of command arguments : {command} {IP_SERVER_MANAGER} {PORT_SERVER_MANAGER} {IP_SERVER} {PORT_SERVER} */
    private static final int SERVER_DIRECT = 5;

    /** the length of command arguments : {command} {IP_SERVER_MANAGER} {PORT_SERVER_MANAGER} {IP_SERVER} {PORT_SERVER} {GROUP} {ID} */
    private static final int SERVER_KEY = 7;

    /**
     * Command names are matched case-insensitively in both main and dispatch, so ALIVE and alive
     * select the same entry.
     */
    private static final String ALIVE = "alive";
    private static final String START = "start";
    private static final String STOP = "stop";
    private static final String RESTART = "restart";
    private static final String SHUTDOWN = "shutdown";
    private static final String SHUTDOWN_FORCE = "shutdown_force";

    /** list of available commands */
    static private final String[] commands =
        {ALIVE, START, STOP, RESTART, SHUTDOWN, SHUTDOWN_FORCE};

    /**
     * Required argument count for each command, matched to commands by index: alive needs 5,
     * start, stop and restart need 7, and shutdown and shutdown_force need 3. Both arrays must
     * keep the same length and order when a command is added.
     */
    static private final int[] parameters =
        {SERVER_DIRECT, SERVER_KEY, SERVER_KEY, SERVER_KEY, SERVER_MANAGER, SERVER_MANAGER};

    /**
     * Address of the server manager used by start, stop and shutdown; isAlive ignores it and
     * targets the address passed to it.
     */
    private String serverManagerIP;
    private int serverManagerPort;

    /**
     * constructor
     */
    public ServerManagerClientWorker(String ip, int port) {
        super();

        this.serverManagerIP = ip;
        this.serverManagerPort = port;
    }

    /**
     * </p>
     *  7 arguemnts are needed</p>
     *  cmd       == [start|stop|restart|..] </p>
     *  servmgrip == [server manager address] </p>
     *  servmgrport == [server manager port] </p>
     *  ip        == [server address] </p>
     *  port      == [server administrative port] </p>
     *  group     == [A|B|S] </p>
     *  id        == [integer..] </p>
     */
    public static void main(String[] args) throws EarthException {
        // These defaults stay in place for arguments a shorter command does not supply; shutdown,
        // for example, dispatches with an empty server IP, port 0, group 0 and id 0.
        String cmd = "";
        String serverManagerIp = "";
        int serverManagerPort = 0;
        String serverIp = "";
        int serverPort = 0;
        int serverGroup = 0;
        int serverId = 0;

        if(args.length < 1) {
            System.out.println("Specify command.");

            System.exit(-1);
        }

        // command validation
        cmd = args[0];

        // Stays -1 when no command name matches, which is how an unknown command is detected
        // below. The loop does not stop at a match, but the names are distinct, so at most one
        // entry sets it.
        int numArguments = -1;
        int c;
        for(c=0; c<commands.length; c++) {
            if(commands[c].equalsIgnoreCase(cmd)) {
                numArguments = parameters[c];
            }
        }

        if(numArguments == -1) {
            System.out.println("Unknown command ["+cmd +"]");
            System.exit(-1);
        }
        else if(args.length < numArguments) {
            System.out.println("Not enough arguments ["+args.length+"]");
            System.exit(-1);
        }

        // argument validation; each case falls through to the validation of the shorter forms
        switch(numArguments) {
        // For 'start mgrhost 9000 host 9100 a 3', group and id come from positions 5 and 6, server
        // host and port from 3 and 4, and manager host and port from 1 and 2, as control falls
        // through the three cases.
        case SERVER_KEY :
            // The group is stored as the character code of the upper-cased first letter, so 'a'
            // and 'A' both give the code of 'A'; start and stop turn it back into a letter with a
            // char cast when printing.
            serverGroup = (int) args[5].toUpperCase().charAt(0);

            // Accepts exactly one character among A, B and S; a longer argument such as 'AB' is
            // rejected even though its first letter passes.
            if(args[5].length() != 1 || (serverGroup != 'A' && serverGroup != 'S' && serverGroup != 'B') ) {
                System.out.println("Illegal Server Group ["+args[5]+"]");
                System.exit(-1);
            }

            try {
                serverId = Integer.parseInt(args[6]);
            }
            catch (NumberFormatException e) {
                System.out.println("Illegal SERVER_ID ["+args[6]+"]");
                System.exit(-1);
            }

        case SERVER_DIRECT :
            serverIp = args[3];

            try {
                serverPort = Integer.parseInt(args[4]);
            }
            catch (NumberFormatException e) {
                System.out.println("Illegal SERVER_PORT [" + args[4] + "]");
                System.exit(-1);
            }

        case SERVER_MANAGER :
            serverManagerIp = args[1];

            try {
                serverManagerPort = Integer.parseInt(args[2]);
            }
            catch (NumberFormatException e) {
                System.out.println("Illegal SERVERMANAGER_PORT [" + args[2] + "]");
                System.exit(-1);
            }

            break;
        default:
            dispatch(cmd, serverManagerIp, serverManagerPort, serverIp, serverPort, serverGroup, serverId);
            return;
        }

        // The boolean result is not used here; only a known command name reaches this point.
        dispatch(cmd, serverManagerIp, serverManagerPort, serverIp, serverPort, serverGroup, serverId);

    } // end main()

    /**
     * Builds a client for the manager address and runs the command chosen by name. It returns
     * false only when the name matches none of the six commands, in which case nothing is sent.
     * Each success line is printed only after the called method returns, because any
     * EarthException propagates out first.
     */
    private static boolean dispatch(String cmd, String serverManagerIp, int serverManagerPort, String serverIp, int serverPort, int serverGroup, int serverId) throws EarthException {
        ServerManagerClientWorker client = new ServerManagerClientWorker(serverManagerIp, serverManagerPort);

        if(cmd.equalsIgnoreCase(ALIVE)) {
            boolean alive = client.isAlive(serverIp, serverPort);

            System.out.println("Server IP["+serverIp+"] PORT["+serverPort+"] is "
                +(alive ? "" : "not ")+"alive.");
        }
        else if(cmd.equalsIgnoreCase(START)) {
            client.start(serverGroup, serverId);
            System.out.println("Server started.");
        }
        else if(cmd.equalsIgnoreCase(STOP)) {
            client.stop(serverGroup, serverId);
            System.out.println("Server stopped.");
        }
        else if(cmd.equalsIgnoreCase(RESTART)) {
            // Restart is a stop followed by a start; if the stop throws, the start is never
            // attempted.
            client.stop(serverGroup, serverId);
            client.start(serverGroup, serverId);
            System.out.println("Server restarted.");
        }
        else if(cmd.equalsIgnoreCase(SHUTDOWN)) {
            // The flag passed to shutdown is the only difference between shutdown and
            // shutdown_force.
            client.shutdown(false);
            System.out.println("ServerManager shutdown.");
        }
        else if(cmd.equalsIgnoreCase(SHUTDOWN_FORCE)) {
            client.shutdown(true);
            System.out.println("ServerManager shutdown.");
        }
        else return false;

        return true;
    }

    /**
     * Sends a start request whose body is the group and id key. Failures while sending are wrapped
     * in an EarthException naming the manager address. A response with a negative error code is
     * treated as a refusal, and its ErrorMessage body becomes the exception text.
     */
    public void start(int group, int id) throws EarthException {
        ServerKey body = new ServerKey(group, id);
        ExtRequest request = new ExtRequest("m2.mgr.msg.WDMessageStartServer", body);
        ExtResponse response = null;

        try {
            // Uses print rather than println, so the text written after the reply arrives ends up
            // on the same console line.
            System.out.print("Server GROUP["+(char)group+"] ID["+id+"] Starting...");

            response = invoke(request, serverManagerIP, serverManagerPort);

            System.out.println("Started.");
        }
        catch (Exception e) {
            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] start server"
                    , "Cannot start server[Group="+group+" ID="+id+"]. "
                    + "An Exception is occurred during sending message to ServerManager[ip:"+serverManagerIP+",port:"+serverManagerPort+"]", e);
        }

        if(response.getErrorCode() < 0) {
            // Under a negative error code the response data is expected to be an ErrorMessage; any
            // other type would fail this cast.
            ErrorMessage error = (ErrorMessage)response.getData();

            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] start server"
                    , "Cannot start server[Group="+group+" ID="+id+"]. " + error.getErrorMessage());
        }
    }

    /**
     * Same flow as start but with the stop message name; the error handling and console output
     * follow the same pattern.
     */
    public void stop(int group, int id) throws EarthException {
        ServerKey body = new ServerKey(group, id);
        ExtRequest request = new ExtRequest("m2.mgr.msg.WDMessageStopServer", body);
        ExtResponse response = null;

        try {
            System.out.print("Server GROUP["+(char)group+"] ID["+id+"] Stopping...");

            response = invoke(request, serverManagerIP, serverManagerPort);

            System.out.println("Stopped.");
        }
        catch (Exception e) {
            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] stop server"
                    , "Cannot stop server[Group="+group+" ID="+id+"]. "
                    + "An Exception is occurred during sending message to ServerManager[ip:"+serverManagerIP+",port:"+serverManagerPort+"]", e);
        }

        if(response.getErrorCode() < 0) {
            ErrorMessage error = (ErrorMessage)response.getData();

            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] stop server"
                    , "Cannot stop server[Group="+group+" ID="+id+"]. " + error.getErrorMessage());
        }
    }

    public void shutdown(boolean force) throws EarthException {
        // The body is a BooleanT wrapping the force flag, and no server key is sent, because the
        // request concerns the manager itself.
        ExtRequest request = new ExtRequest("m2.mgr.msg.WDMessageShutdown", new BooleanT(force));
        ExtResponse response = null;

        try {
            System.out.print("ServerManager Shutdown...");
            response = invoke(request, serverManagerIP, serverManagerPort);
            System.out.println("Shutdown command is sent successfully.");
        }
        catch (Exception e) {
            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] shutdown"
                    , "Cannot shutdown. "
                    + "An Exception is occurred during sending message to ServerManager[ip:"+serverManagerIP+",port:"+serverManagerPort+"]", e);
        }

        if(response.getErrorCode() < 0) {
            ErrorMessage error = (ErrorMessage)response.getData();

            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] shutdown server"
                    , "Cannot shutdown ServerManager. " + error.getErrorMessage());
        }
    }

    /**
     * Sends an alive message with no body straight to the given address, not to the manager. Only
     * a positive error code counts as alive. A zero or negative code, or any exception while
     * connecting or reading, gives false, so this method never throws.
     */
    public boolean isAlive(String ip, int port) {
        ExtRequest checkAlive = new ExtRequest("m2.space.msg.management.system.ExtMessageAlive");
        boolean isAlive = false;

        try {
            System.out.print("Connect to server...");
            ExtResponse response = invoke(checkAlive, ip, port);
            if(response.getErrorCode() > 0) isAlive = true;
        }
        catch (Exception e) {
            isAlive = false;
        }

        return isAlive;
    }

    /**
     * Opens a new ExternalClientWorker for every request, so no connection is kept between calls.
     * Any exception from the send is wrapped in an EarthException; start, stop and shutdown catch
     * it as a general Exception and wrap it again with their own message.
     */
    private ExtResponse invoke(ExtRequest request, String ip, int port) throws EarthException {
        ExternalClientWorker worker = new ExternalClientWorker(ip, port);
        ExtResponse response = null;

        try {
            response = worker.invoke(request);
        }
        catch (Exception e) {
            throw new EarthException(
                    "ServerManagerClientWorker", "[ERROR] send request"
                    , "An Exception is occurred during sending message to ServerManager[ip:"+serverManagerIP+",port:"+serverManagerPort+"]", e);
        }

        return response;
    }
}
