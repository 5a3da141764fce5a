package m2.context.filter.io;

import aiur.stargate.msg.external.ExtResponse;

import java.util.Stack;

import m2.context.common.ContextException;

/**
 * 서버로부터 받는 응답 메시지들 중 업무 로직과 관련되지 않는 사항들을 미리 거르기 위해 사용되는 필터 객체들을 담고 있는 클래스
 * {@link ResponseFilter}를 구현한 후에 이 클래스의 <code>append</code> 메소드를 사용하여 등록하면 된다.
 * 
 * <p>
 * 업무 로직과는 무관한 응답들을 거를 수 있는 필터 체계를 제공되며,<br>
 * 이 필터 체계에서 수행하는 필터링들은 <code>ResponseFilter</code> 인터페이스를 구현하여 별도의 필터 객체로 설계해야 한다.<br>
 * 필터 객체는 기본적인 {@link Nullfilter Null 필터 객체}, {@link ErrorCodeFilter 에러 메시지 필터 객체}가 기본적으로 등록되어 있다.<br>
 * 필터 등록 방법은 확장된 필터 객체를 먼저 생성한 다음 append() 메소드를 통해 등록하면 된다.
 *
 */
public class ResponseFilterWorker
{
    /**
     * @uml.property  name="filters"
     * @uml.associationEnd  multiplicity="(0 -1)" elementType="m2.context.filter.io.ResponseFilter"
     */
    private static final Stack filters = new Stack();
    /**
     * The null check is pushed first, so it runs before the error-code filter, which calls methods
     * on the response.
     */
    static
    {
        filters.push( new Nullfilter() );
        filters.push( new ErrorCodeFilter() );
    }

    /**
     * Filters added here run after the built-in ones, in the order they were added. The list is
     * static and shared by every caller.
     */
    public static void append( ResponseFilter filter )
    {
        filters.push( filter );
    }

    public static void accept( ExtResponse response ) throws ContextException
    {
        // The stack is read by index from the bottom up, so filters run in the order they were
        // pushed. The first filter that throws stops the rest.
        for ( int i = 0 ; i < filters.size() ; i++ )
        {
            ResponseFilter filter = ( ResponseFilter )filters.get( i );
            filter.accept( response );
        }
    }
}
