/*
 * Describes the process settings, read from an XML document through JAXB, as a tree of bean
 * properties. The top level holds one section per area, such as logger, network, thread, pooled
 * executor and business. Each section is a nested interface of getters and setters. NexusSetting
 * binds this type to the root element nexusSetting, and ObjectFactory maps each interface here to
 * its implementation class.
 */
package m2.context.setting.nexussetting;

/**
 * 
 * 프로세스 설정정보.<br>
 * 
 * 이 정보는 프로세스가 로딩될때 읽혀지며,<br>
 * 이 정보를 이용하여 프로세스의 각종 모듈들을 구동한다.<br>
 * 각종 스레드, TCP 모듈의 동작 방법, Pool size 등의 정보를 기록한다.<br>
 * 
 * useConnectionPool은 관련 connection정보를 pooling할 것인지에 대한 설정이다
 * 
 */
public interface NexusSettingType {


    /**
     * Each section getter returns a nested interface type. ObjectFactory has a create method for
     * every one, so a caller can build a fresh section and pass it to the matching setter.
     */
    m2.context.setting.nexussetting.NexusSettingType.ObserverSettingType getObserverSetting();


    void setObserverSetting(m2.context.setting.nexussetting.NexusSettingType.ObserverSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.LoggerSettingType getLoggerSetting();


    void setLoggerSetting(m2.context.setting.nexussetting.NexusSettingType.LoggerSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.SettingManagerServerSettingType getSettingManagerServerSetting();


    void setSettingManagerServerSetting(m2.context.setting.nexussetting.NexusSettingType.SettingManagerServerSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.NxThreadSettingType getNxThreadSetting();


    void setNxThreadSetting(m2.context.setting.nexussetting.NexusSettingType.NxThreadSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.BasicType getBasic();


    void setBasic(m2.context.setting.nexussetting.NexusSettingType.BasicType value);


    m2.context.setting.nexussetting.NexusSettingType.PooledExecutorSettingType getPooledExecutorSetting();


    void setPooledExecutorSetting(m2.context.setting.nexussetting.NexusSettingType.PooledExecutorSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.BusinessSettingType getBusinessSetting();


    void setBusinessSetting(m2.context.setting.nexussetting.NexusSettingType.BusinessSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.NetworkSettingType getNetworkSetting();


    void setNetworkSetting(m2.context.setting.nexussetting.NexusSettingType.NetworkSettingType value);


    m2.context.setting.nexussetting.NexusSettingType.JobSchedulerSettingType getJobSchedulerSetting();


    void setJobSchedulerSetting(m2.context.setting.nexussetting.NexusSettingType.JobSchedulerSettingType value);

    /**
     * Groups the log path with one level string per logging area. Every level is plain text, so no
     * type here limits it to known level names.
     */
    public interface LoggerSettingType
    {


        String getLdtNetworkLoggerLevel();


        void setLdtNetworkLoggerLevel(String value);


        String getSystemObserverLoggerLevel();


        void setSystemObserverLoggerLevel(String value);


        String getExtNetworkLoggerLevel();


        void setExtNetworkLoggerLevel(String value);


        String getDispatcherLoggerLevel();


        void setDispatcherLoggerLevel(String value);


        String getMessageLoggerLevel();


        void setMessageLoggerLevel(String value);


        String getCommonNetworkLoggerLevel();


        void setCommonNetworkLoggerLevel(String value);


        String getGlobalSystemObserverLoggerLevel();


        void setGlobalSystemObserverLoggerLevel(String value);


        /**
         * Sits among the levels but holds a log location, not a level.
         */
        String getLogPath();


        void setLogPath(String value);


        String getPooledExecuterLoggerLevel();


        void setPooledExecuterLoggerLevel(String value);


        String getThreadJobSchedulerLoggerLevel();


        void setThreadJobSchedulerLoggerLevel(String value);

    }

    /**
     * 
     * 디폴트 이벤트를 발생시키는 간격 설정.
     *  - interval : 디폴트 이벤트를 발생시키는 간격
     *  - startDelay : 디폴트 이벤트를 첫번째로 발생시키는 딜레이  
     * 
     */
    public interface ObserverSettingType
    {


        /**
         * Both values are primitive longs, so an unset one cannot read as null; what it reads as
         * then comes from the implementing class.
         */
        long getInterval();


        void setInterval(long value);


        long getStartDelay();


        void setStartDelay(long value);

    }

    /**
     * Holds a single int, and the interface sets no lower or upper bound on the list size.
     */
    public interface JobSchedulerSettingType
    {


        int getJobListSize();


        void setJobListSize(int value);

    }

    /**
     * 
     * receiverHandshakeTimeout : 타 프로세스와 핸드쉐킹 시 timeout (millisec)
     * receiverBackLogSize : receiver의 backlog 사이즈
     *  externalReceiverMaxThread 는 receiver에 동시에 올수 있는 최대 스레드 사이즈
     * myServerId, myServerGroup
     * 
     */
    public interface NetworkSettingType
    {


        int getMyServerGroup();


        void setMyServerGroup(int value);


        int getReceiverHandshakeTimeout();


        void setReceiverHandshakeTimeout(int value);


        /**
         * Boolean properties use the JavaBeans is-prefix for their getter, so the property name
         * stays useConnectionPool.
         */
        boolean isUseConnectionPool();


        void setUseConnectionPool(boolean value);


        int getMyServerId();


        void setMyServerId(int value);


        /**
         * This timeout is a long while the handshake timeout is an int, so callers reading both
         * must not assume one type.
         */
        long getExternalReceiverTimeout();


        void setExternalReceiverTimeout(long value);


        int getExternalReceiverBackLogSize();


        void setExternalReceiverBackLogSize(int value);


        int getExternalReceiverMaxThread();


        void setExternalReceiverMaxThread(int value);


        int getReceiverBackLogSize();


        void setReceiverBackLogSize(int value);

    }

    /**
     * Holds only the repository location, kept as a String rather than a parsed URI type.
     */
    public interface SettingManagerServerSettingType
    {


        String getRepositoryUri();


        void setRepositoryUri(String value);

    }

    /**
     * 
     * 스레드 유틸리티를 통한 스레드 구동시에<br>
     * join wait time, default timeout 설정입니다.<br>
     * 스레드 관련 타임아웃이 발생시 해당 스레드를 종료를 시도하는<br>
     * 타임아웃 시간입니다. (milliseconds) <br>
     * 
     */
    public interface NxThreadSettingType
    {


        int getJoinWaitTime();


        void setJoinWaitTime(int value);


        int getDefaultTimeout();


        void setDefaultTimeout(int value);

    }

    public interface BasicType
    {


        String getDescription();


        void setDescription(String value);

    }

    /**
     * Query logging to file and to the database each pair a boolean switch with an int period. The
     * interface keeps all four as independent properties.
     */
    public interface BusinessSettingType
    {


        int getSearchCacheSize();


        void setSearchCacheSize(int value);


        boolean isQueryLogFile();


        void setQueryLogFile(boolean value);


        /**
         * Unlike the int search cache size, this size is a String, so any conversion to a number
         * is left to the caller.
         */
        String getWorkCacheSize();


        void setWorkCacheSize(String value);


        boolean isQueryLogDB();


        void setQueryLogDB(boolean value);


        int getQueryLogDBPeriod();


        void setQueryLogDBPeriod(int value);


        String getBusinessBufferSize();


        void setBusinessBufferSize(String value);


        int getQueryLogPeriod();


        void setQueryLogPeriod(int value);


        /**
         * A separate int limit beside the search cache size; nothing here requires it to be
         * smaller or larger than that size.
         */
        int getSearchCacheResultSizeLimit();


        void setSearchCacheResultSizeLimit(int value);

    }

    /**
     * Minimum and maximum pool sizes are independent ints, and no method here keeps the minimum at
     * or below the maximum.
     */
    public interface PooledExecutorSettingType
    {


        int getMinSize();


        void setMinSize(int value);


        int getMaxSize();


        void setMaxSize(int value);


        /**
         * A long with no unit given by this interface.
         */
        long getKeepAliveTime();


        void setKeepAliveTime(long value);

    }

}
