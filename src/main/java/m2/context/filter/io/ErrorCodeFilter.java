/*
 * Rejects a server response with a negative error code by throwing a ContextException built from
 * the response data; a code of zero or above passes without effect.
 */
package m2.context.filter.io;

import aiur.stargate.msg.external.ExtResponse;

import m2.context.common.ContextException;
import m2.context.msg.ext.body.common.ErrorMessage;

/**
 * 에러 메시지에 대한 필터링이 처리하는 ResponseFilter 구현 클래스
 *
 */
public class ErrorCodeFilter implements ResponseFilter
{
    public void accept( ExtResponse response ) throws ContextException
    {
        if ( response.getErrorCode() < 0 )
        {
            // An ErrorMessage payload supplies its own text; any other payload goes through
            // String.valueOf. The response itself is not null-checked here, and
            // ResponseFilterWorker registers Nullfilter ahead of this filter.
            if ( response.getData() instanceof ErrorMessage )
            {
                ErrorMessage failMsg = ( ErrorMessage )response.getData();
                throw new ContextException( "ErrorCodeFilter" , "[ERROR] filtering response" , failMsg.getErrorMessage() );
            }
            else
            {
                throw new ContextException( "ErrorCodeFilter" , "[ERROR] filtering response" , String.valueOf( response.getData() ) );
            }
        }
    }
}
