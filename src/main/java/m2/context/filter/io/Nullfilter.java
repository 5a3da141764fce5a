package m2.context.filter.io;

import aiur.stargate.msg.external.ExtResponse;

import m2.context.common.ContextException;

/**
 * 응답 메시지들 중 발생된 메시지가 NULL인지에 대해 필터링하는 ResponseFilter 구현 객체
 *
 */
public class Nullfilter implements ResponseFilter
{
    public void accept( ExtResponse response ) throws ContextException
    {
        // This must run before any filter that reads the response, because those filters would
        // fail on null first.
        if ( response == null )
        {
            throw new ContextException( "NullFilter" , "[ERROR] filtering NULL response" , "Response is NULL. (Server does not response for request. Server is not activated or in abnormal status." );
        }
    }
}
