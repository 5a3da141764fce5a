/*
 * Builds a JAXB-generated NexusSetting object tree from a long flat list of numbers, strings and
 * flags, one nested section per group (basic, thread, logger, network, job scheduler, observer,
 * pooled executor, setting-manager server, business). There are four static create overloads that
 * differ in which fields they accept. The overload that takes myServerGroup first reorders its
 * arguments and forwards to the overload that takes the description first. Each call makes its own
 * ObjectFactory, fills each section with the given values, attaches it to the root and returns the
 * root typed as Object. Any JAXBException raised while building is rethrown as a ContextException.
 */
package m2.context.setting.manager;

import javax.xml.bind.JAXBException;

import m2.context.common.ContextException;
import m2.context.setting.nexussetting.NexusSetting;
import m2.context.setting.nexussetting.NexusSettingType.BasicType;
import m2.context.setting.nexussetting.NexusSettingType.BusinessSettingType;
import m2.context.setting.nexussetting.NexusSettingType.JobSchedulerSettingType;
import m2.context.setting.nexussetting.NexusSettingType.LoggerSettingType;
import m2.context.setting.nexussetting.NexusSettingType.NetworkSettingType;
import m2.context.setting.nexussetting.NexusSettingType.NxThreadSettingType;
import m2.context.setting.nexussetting.NexusSettingType.ObserverSettingType;
import m2.context.setting.nexussetting.NexusSettingType.PooledExecutorSettingType;
import m2.context.setting.nexussetting.NexusSettingType.SettingManagerServerSettingType;
import m2.context.setting.nexussetting.ObjectFactory;

/**
 * Holds no state of its own; all work is done by the static methods of the nested factory.
 */
public class SettingObjectFactory {
	/**
	 * Every create overload here builds a brand-new tree per call, so two calls never share
	 * section objects.
	 */
	public static class NexusSettingFactory {
		/**
		 * Takes the query-log flags and periods but not useConnectionPool or
		 * externalReceiverTimeout, so those two network fields are never set and keep the initial
		 * values of the generated network object. The order here is queryLogFile then queryLogDB,
		 * the reverse of the other overloads that take both flags.
		 */
		public static Object create(int serverGroup, int serverID,
				String serverDesc, int joinWaitTime, int defaultTimeout,
				String commonNetworkLoggerLevel,
				String dispatcherLoggerLevel, String extNetworkLoggerLevel,
				String ldtNetworkLoggerLevel, String messageLoggerLevel,
				String pooledExecuterLoggerLevel,
				String systemObserverLoggerLevel,
				String globalSystemObserverLoggerLevel,
				String threadJobSchedulerLoggerLevel, String logPath,
				int receiverHandshakeTimeout, int receiverBackLogSize,
				int externalReceiverBackLogSize, int externalReceiverMaxThread,
				int jobListSize, long startDelay, long interval, int maxSize,
				int minSize, long keepAliveTime, String reporitoryUri,
				String workCacheSize, String businessBufferSize,
				int searchCacheSize, int searchCacheResultSizeLimit,
				boolean queryLogFile, boolean queryLogDB, int queryLogPeriod, int queryLogDBPeriod)
				throws ContextException {

			try {

				// A fresh ObjectFactory per call; nothing is cached between calls.
				ObjectFactory objFactory = new ObjectFactory();
				NexusSetting nexusSetting = objFactory.createNexusSetting();

				// Each section follows the same steps: create it from the factory, fill it, then
				// attach it to the root with the matching setter.
				BasicType basicType = objFactory.createNexusSettingTypeBasicType();
				basicType.setDescription(serverDesc);
				nexusSetting.setBasic(basicType);

				NxThreadSettingType nxThreadSettingType = objFactory.createNexusSettingTypeNxThreadSettingType();
				nxThreadSettingType.setJoinWaitTime(joinWaitTime);
				nxThreadSettingType.setDefaultTimeout(defaultTimeout);
				nexusSetting.setNxThreadSetting(nxThreadSettingType);

				// The logger section is only half filled here; logPath and the pooled-executer
				// level are set, and the section attached, after the network section is built.
				LoggerSettingType loggerSettingType = objFactory.createNexusSettingTypeLoggerSettingType();
				loggerSettingType.setCommonNetworkLoggerLevel(commonNetworkLoggerLevel);
				loggerSettingType.setDispatcherLoggerLevel(dispatcherLoggerLevel);
				loggerSettingType.setExtNetworkLoggerLevel(extNetworkLoggerLevel);
				loggerSettingType.setLdtNetworkLoggerLevel(ldtNetworkLoggerLevel);
				loggerSettingType.setMessageLoggerLevel(messageLoggerLevel);
				loggerSettingType.setSystemObserverLoggerLevel(systemObserverLoggerLevel);
				loggerSettingType.setGlobalSystemObserverLoggerLevel(globalSystemObserverLoggerLevel);
				loggerSettingType.setThreadJobSchedulerLoggerLevel(threadJobSchedulerLoggerLevel);

				NetworkSettingType networkSettingType = objFactory.createNexusSettingTypeNetworkSettingType();
				networkSettingType.setExternalReceiverBackLogSize(externalReceiverBackLogSize);
				networkSettingType.setExternalReceiverMaxThread(externalReceiverMaxThread);
				// The server group and id passed as serverGroup and serverID are stored in the
				// network section as myServerGroup and myServerId.
				networkSettingType.setMyServerGroup(serverGroup);
				networkSettingType.setMyServerId(serverID);
				networkSettingType.setReceiverHandshakeTimeout(receiverHandshakeTimeout);
				networkSettingType.setReceiverBackLogSize(receiverBackLogSize);
				nexusSetting.setNetworkSetting(networkSettingType);
	             
				// Completes the logger section begun above and only then attaches it to the root.
				loggerSettingType.setLogPath(logPath);
				loggerSettingType.setPooledExecuterLoggerLevel(pooledExecuterLoggerLevel);
				nexusSetting.setLoggerSetting(loggerSettingType);


				JobSchedulerSettingType jobSchedulerSettingType = objFactory.createNexusSettingTypeJobSchedulerSettingType();
				jobSchedulerSettingType.setJobListSize(jobListSize);
				nexusSetting.setJobSchedulerSetting(jobSchedulerSettingType);

				ObserverSettingType observerSettingType = objFactory.createNexusSettingTypeObserverSettingType();
				// The interval and startDelay longs are stored unchanged; no unit conversion is
				// done here.
				observerSettingType.setInterval(interval);
				observerSettingType.setStartDelay(startDelay);
				nexusSetting.setObserverSetting(observerSettingType);

				PooledExecutorSettingType pooledExecutorSettingType = objFactory.createNexusSettingTypePooledExecutorSettingType();
				// Pool sizes and keep-alive time are stored as given, with no check that minSize
				// is at most maxSize.
				pooledExecutorSettingType.setKeepAliveTime(keepAliveTime);
				pooledExecutorSettingType.setMaxSize(maxSize);
				pooledExecutorSettingType.setMinSize(minSize);
				nexusSetting.setPooledExecutorSetting(pooledExecutorSettingType);

				SettingManagerServerSettingType settingManagerServerSetting = objFactory.createNexusSettingTypeSettingManagerServerSettingType();
				// The repository URI string is stored as given, without being parsed.
				settingManagerServerSetting.setRepositoryUri(reporitoryUri);
				nexusSetting.setSettingManagerServerSetting(settingManagerServerSetting); 

				BusinessSettingType businessSettingType = objFactory.createNexusSettingTypeBusinessSettingType();
				// The work cache and business buffer sizes are passed as strings, while the search
				// cache size and result limit are ints.
				businessSettingType.setWorkCacheSize(workCacheSize);
				businessSettingType.setBusinessBufferSize(businessBufferSize);
				businessSettingType.setSearchCacheSize(searchCacheSize);
				businessSettingType.setSearchCacheResultSizeLimit(searchCacheResultSizeLimit);
				// The two query-log flags and their periods are set in this overload and the two
				// full overloads, but not in the 31-parameter one.
				businessSettingType.setQueryLogFile(queryLogFile);
				businessSettingType.setQueryLogDB(queryLogDB);
				businessSettingType.setQueryLogPeriod(queryLogPeriod);
				businessSettingType.setQueryLogDBPeriod(queryLogDBPeriod);
				nexusSetting.setBusinessSetting(businessSettingType);

				// Returned as Object, so callers must cast the result to NexusSetting to read it.
				return nexusSetting;

			} catch (JAXBException e) {
				// Wraps the JAXB failure with the factory name and a message, keeping the original
				// exception as the cause.
				throw new ContextException("NexusSettingFactory", "[ERROR] create nexus setting object", "JAXBException is occurred", e);
			}
		}

		/**
		 * Identical to the first overload except that it takes none of the four query-log
		 * parameters, so those business fields are left unset and keep the generated object's
		 * initial values.
		 */
		public static Object create(int serverGroup, int serverID,
				String serverDesc, int joinWaitTime, int defaultTimeout,
				String commonNetworkLoggerLevel,
				String dispatcherLoggerLevel, String extNetworkLoggerLevel,
				String ldtNetworkLoggerLevel, String messageLoggerLevel,
				String pooledExecuterLoggerLevel,
				String systemObserverLoggerLevel,
				String globalSystemObserverLoggerLevel,
				String threadJobSchedulerLoggerLevel, String logPath,
				int receiverHandshakeTimeout, int receiverBackLogSize,
				int externalReceiverBackLogSize, int externalReceiverMaxThread,
				int jobListSize, long startDelay, long interval, int maxSize,
				int minSize, long keepAliveTime, String reporitoryUri,
				String workCacheSize, String businessBufferSize,
				int searchCacheSize, int searchCacheResultSizeLimit)
				throws ContextException {

			try {

				// Each call gets its own factory here too.
				ObjectFactory objFactory = new ObjectFactory();
				NexusSetting nexusSetting = objFactory.createNexusSetting();

				BasicType basicType = objFactory.createNexusSettingTypeBasicType();
				basicType.setDescription(serverDesc);
				nexusSetting.setBasic(basicType);

				NxThreadSettingType nxThreadSettingType = objFactory.createNexusSettingTypeNxThreadSettingType();
				nxThreadSettingType.setJoinWaitTime(joinWaitTime);
				nxThreadSettingType.setDefaultTimeout(defaultTimeout);
				nexusSetting.setNxThreadSetting(nxThreadSettingType);

				// As in the first overload, the logger levels are set here and the section is
				// finished and attached after the network section.
				LoggerSettingType loggerSettingType = objFactory.createNexusSettingTypeLoggerSettingType();
				loggerSettingType.setCommonNetworkLoggerLevel(commonNetworkLoggerLevel);
				loggerSettingType.setDispatcherLoggerLevel(dispatcherLoggerLevel);
				loggerSettingType.setExtNetworkLoggerLevel(extNetworkLoggerLevel);
				loggerSettingType.setLdtNetworkLoggerLevel(ldtNetworkLoggerLevel);
				loggerSettingType.setMessageLoggerLevel(messageLoggerLevel);
				loggerSettingType.setSystemObserverLoggerLevel(systemObserverLoggerLevel);
				loggerSettingType.setGlobalSystemObserverLoggerLevel(globalSystemObserverLoggerLevel);
				loggerSettingType.setThreadJobSchedulerLoggerLevel(threadJobSchedulerLoggerLevel);

				// useConnectionPool and externalReceiverTimeout are not set in this overload
				// either.
				NetworkSettingType networkSettingType = objFactory.createNexusSettingTypeNetworkSettingType();
				networkSettingType.setExternalReceiverBackLogSize(externalReceiverBackLogSize);
				networkSettingType.setExternalReceiverMaxThread(externalReceiverMaxThread);
				networkSettingType.setMyServerGroup(serverGroup);
				networkSettingType.setMyServerId(serverID);
				networkSettingType.setReceiverHandshakeTimeout(receiverHandshakeTimeout);
				networkSettingType.setReceiverBackLogSize(receiverBackLogSize);
				nexusSetting.setNetworkSetting(networkSettingType);

				// Finishes the logger section with the log path and pooled-executer level before
				// attaching it.
				loggerSettingType.setLogPath(logPath);
				loggerSettingType.setPooledExecuterLoggerLevel(pooledExecuterLoggerLevel);
				nexusSetting.setLoggerSetting(loggerSettingType);


				JobSchedulerSettingType jobSchedulerSettingType = objFactory.createNexusSettingTypeJobSchedulerSettingType();
				jobSchedulerSettingType.setJobListSize(jobListSize);
				nexusSetting.setJobSchedulerSetting(jobSchedulerSettingType);

				ObserverSettingType observerSettingType = objFactory.createNexusSettingTypeObserverSettingType();
				observerSettingType.setInterval(interval);
				observerSettingType.setStartDelay(startDelay);
				nexusSetting.setObserverSetting(observerSettingType);

				// Sizes and keep-alive time are copied through without range checks.
				PooledExecutorSettingType pooledExecutorSettingType = objFactory.createNexusSettingTypePooledExecutorSettingType();
				pooledExecutorSettingType.setKeepAliveTime(keepAliveTime);
				pooledExecutorSettingType.setMaxSize(maxSize);
				pooledExecutorSettingType.setMinSize(minSize);
				nexusSetting.setPooledExecutorSetting(pooledExecutorSettingType);

				SettingManagerServerSettingType settingManagerServerSetting = objFactory.createNexusSettingTypeSettingManagerServerSettingType();
				settingManagerServerSetting.setRepositoryUri(reporitoryUri);
				nexusSetting.setSettingManagerServerSetting(settingManagerServerSetting);

				// Only the cache and buffer sizes are set; no query-log setters are called in this
				// overload.
				BusinessSettingType businessSettingType = objFactory.createNexusSettingTypeBusinessSettingType();
				businessSettingType.setWorkCacheSize(workCacheSize);
				businessSettingType.setBusinessBufferSize(businessBufferSize);
				businessSettingType.setSearchCacheSize(searchCacheSize);
				businessSettingType.setSearchCacheResultSizeLimit(searchCacheResultSizeLimit);
				nexusSetting.setBusinessSetting(businessSettingType);

				return nexusSetting;

			} catch (JAXBException e) {
				// Same wrapping as the first overload, so callers see one exception type whichever
				// overload they use.
				throw new ContextException("NexusSettingFactory", "[ERROR] create nexus setting object", "JAXBException is occurred", e);
			}
		}

		/**
		 * The only entry point that puts the server group and id first while also accepting
		 * useConnectionPool and an int externalReceiverTimeout. Among the query-log flags,
		 * queryLogDB comes before queryLogFile, and the search cache parameters come last, so
		 * positional callers must match this order rather than the first overload's.
		 */
		public static Object create(int myServerGroup, int myServerId,
				String serverDesc, int joinWaitTime, int defaultTimeout,
				String commonNetworkLoggerLevel, String dispatcherLoggerLevel,
				String extNetworkLoggerLevel, String ldtNetworkLoggerLevel,
				String messageLoggerLevel, String pooledExecuterLoggerLevel,
				String systemObserverLoggerLevel,
				String globalSystemObserverLoggerLevel,
				String threadJobSchedulerLoggerLevel, String logPath,
				int receiverHandshakeTimeout, int receiverBackLogSize,
				int externalReceiverBackLogSize, int externalReceiverMaxThread,
				boolean useConnectionPool, int externalReceiverTimeout,
				int jobListSize, long startDelay, long interval, int maxSize,
				int minSize, long keepAliveTime, String reporitoryUri,
				String workCacheSize, String businessBufferSize,
				boolean queryLogDB, boolean queryLogFile, int queryLogPeriod,
				int queryLogDBPeriod, int searchCacheSize,
				int searchCacheResultSizeLimit) throws ContextException {
			// Moves myServerGroup and myServerId from the front to just after logPath to fit the
			// target overload. The int externalReceiverTimeout widens to the long parameter there;
			// for example, 3000 arrives as 3000L with the same value.
			return create(serverDesc, joinWaitTime, defaultTimeout,
					commonNetworkLoggerLevel, dispatcherLoggerLevel,
					extNetworkLoggerLevel, ldtNetworkLoggerLevel,
					messageLoggerLevel, pooledExecuterLoggerLevel,
					systemObserverLoggerLevel,
					globalSystemObserverLoggerLevel,
					threadJobSchedulerLoggerLevel, logPath, myServerGroup,
					myServerId, receiverHandshakeTimeout, 
					receiverBackLogSize, externalReceiverBackLogSize,
					externalReceiverMaxThread, useConnectionPool,
					externalReceiverTimeout, jobListSize, startDelay, interval,
					maxSize, minSize, keepAliveTime, 
					reporitoryUri, workCacheSize, businessBufferSize,
					queryLogDB, queryLogFile, queryLogPeriod, queryLogDBPeriod, 
					searchCacheSize, searchCacheResultSizeLimit);
		}

		/**
		 * The full overload, and the only one that sets every section field, including
		 * useConnectionPool and externalReceiverTimeout. Unlike the first two overloads, the
		 * logger section is filled completely and attached before the network section is created.
		 */
		public static Object create(String serverDesc, int joinWaitTime,
				int defaultTimeout, String commonNetworkLoggerLevel,
				String dispatcherLoggerLevel, String extNetworkLoggerLevel,
				String ldtNetworkLoggerLevel, String messageLoggerLevel,
				String pooledExecuterLoggerLevel,
				String systemObserverLoggerLevel,
				String globalSystemObserverLoggerLevel,
				String threadJobSchedulerLoggerLevel, String logPath,
				int myServerGroup, int myServerId,
				int receiverHandshakeTimeout, int receiverBackLogSize,
				int externalReceiverBackLogSize, int externalReceiverMaxThread,
				boolean useConnectionPool, long externalReceiverTimeout,
				int jobListSize, long startDelay, long interval, int maxSize,
				int minSize, long keepAliveTime, String reporitoryUri,
				String workCacheSize, String businessBufferSize,
				boolean queryLogDB, boolean queryLogFile, int queryLogPeriod,
				int queryLogDBPeriod, int searchCacheSize,
				int searchCacheResultSizeLimit) throws ContextException {

			try {

				// A new factory per call keeps this overload's result separate from any tree built
				// by an earlier call.
				ObjectFactory objFactory = new ObjectFactory();
				NexusSetting nexusSetting = objFactory.createNexusSetting();

				BasicType basicType = objFactory.createNexusSettingTypeBasicType();
				basicType.setDescription(serverDesc);
				nexusSetting.setBasic(basicType);

				NxThreadSettingType nxThreadSettingType = objFactory.createNexusSettingTypeNxThreadSettingType();
				nxThreadSettingType.setJoinWaitTime(joinWaitTime);
				nxThreadSettingType.setDefaultTimeout(defaultTimeout);
				nexusSetting.setNxThreadSetting(nxThreadSettingType);

				LoggerSettingType loggerSettingType = objFactory.createNexusSettingTypeLoggerSettingType();
				loggerSettingType.setCommonNetworkLoggerLevel(commonNetworkLoggerLevel);
				loggerSettingType.setDispatcherLoggerLevel(dispatcherLoggerLevel);
				loggerSettingType.setExtNetworkLoggerLevel(extNetworkLoggerLevel);
				loggerSettingType.setLdtNetworkLoggerLevel(ldtNetworkLoggerLevel);
				loggerSettingType.setMessageLoggerLevel(messageLoggerLevel);
				// The pooled-executer level is set together with the other logger levels here, not
				// after the network section.
				loggerSettingType.setPooledExecuterLoggerLevel(pooledExecuterLoggerLevel);
				loggerSettingType.setSystemObserverLoggerLevel(systemObserverLoggerLevel);
				loggerSettingType.setGlobalSystemObserverLoggerLevel(globalSystemObserverLoggerLevel);
				loggerSettingType.setThreadJobSchedulerLoggerLevel(threadJobSchedulerLoggerLevel);

				// Sets the log path last, then attaches the finished logger section to the root.
				loggerSettingType.setLogPath(logPath);
				nexusSetting.setLoggerSetting(loggerSettingType);

				NetworkSettingType networkSettingType = objFactory.createNexusSettingTypeNetworkSettingType();
				// The server identity parameters land in the network section, the same place the
				// first two overloads put serverGroup and serverID.
				networkSettingType.setMyServerGroup(myServerGroup);
				networkSettingType.setMyServerId(myServerId);
				networkSettingType.setReceiverHandshakeTimeout(receiverHandshakeTimeout);
				networkSettingType.setReceiverBackLogSize(receiverBackLogSize);
				networkSettingType.setExternalReceiverBackLogSize(externalReceiverBackLogSize);
				networkSettingType.setExternalReceiverMaxThread(externalReceiverMaxThread);
				// These two setters appear only in this overload; the other direct builders leave
				// both fields untouched.
				networkSettingType.setUseConnectionPool(useConnectionPool);
				networkSettingType.setExternalReceiverTimeout(externalReceiverTimeout);
				nexusSetting.setNetworkSetting(networkSettingType);

				JobSchedulerSettingType jobSchedulerSettingType = 
						objFactory.createNexusSettingTypeJobSchedulerSettingType();
				// The job list size is stored exactly as passed.
				jobSchedulerSettingType.setJobListSize(jobListSize);
				nexusSetting.setJobSchedulerSetting(jobSchedulerSettingType);

				ObserverSettingType observerSettingType = objFactory.createNexusSettingTypeObserverSettingType();
				// startDelay is set before interval here, the reverse of the earlier overloads;
				// each setter writes its own field, so the order does not change the result.
				observerSettingType.setStartDelay(startDelay);
				observerSettingType.setInterval(interval);
				nexusSetting.setObserverSetting(observerSettingType);

				PooledExecutorSettingType pooledExecutorSettingType = 
						objFactory.createNexusSettingTypePooledExecutorSettingType();
				// Max, min and keep-alive time are copied through with no cross-check between min
				// and max.
				pooledExecutorSettingType.setMaxSize(maxSize);
				pooledExecutorSettingType.setMinSize(minSize);
				pooledExecutorSettingType.setKeepAliveTime(keepAliveTime);
				nexusSetting.setPooledExecutorSetting(pooledExecutorSettingType);

				SettingManagerServerSettingType settingManagerServerSetting =
					objFactory.createNexusSettingTypeSettingManagerServerSettingType();
				// Stored as an unparsed string, as in the other overloads.
				settingManagerServerSetting.setRepositoryUri(reporitoryUri);
				nexusSetting.setSettingManagerServerSetting(settingManagerServerSetting); 

				BusinessSettingType businessSettingType = objFactory.createNexusSettingTypeBusinessSettingType();
				businessSettingType.setWorkCacheSize(workCacheSize);
				businessSettingType.setBusinessBufferSize(businessBufferSize);
				// Sets the query-log flags before the search cache values; these setters write
				// separate fields, so the order does not affect the result.
				businessSettingType.setQueryLogDB(queryLogDB);
				businessSettingType.setQueryLogFile(queryLogFile);
				businessSettingType.setQueryLogPeriod(queryLogPeriod);
				businessSettingType.setQueryLogDBPeriod(queryLogDBPeriod);
				businessSettingType.setSearchCacheSize(searchCacheSize);
				businessSettingType.setSearchCacheResultSizeLimit(searchCacheResultSizeLimit);
				nexusSetting.setBusinessSetting(businessSettingType);

				// The caller receives the root as Object and must cast it to use the section
				// getters.
				return nexusSetting;

			} catch (JAXBException e) {
				// Failures surface as a ContextException carrying the JAXB cause, the same as in
				// the other overloads.
				throw new ContextException("NexusSettingFactory", "[ERROR] create nexus setting object", "JAXBException is occurred", e);
			}
		}
	}




}
