package m2.context.filter.io;

import aiur.stargate.msg.external.ExtResponse;

import m2.context.common.ContextException;

/**
 * 서버로 부터 받은 응답 메시지에 대한 각종 조건 검사를 위한 필터 인터페이스
 * 각종 조건 검사를 구현하기 위해서는 이 인터페이스를 구현한 후 {@link ResponseFilterWorker} 클래스에 등록하면 된다.
 *
 */
public interface ResponseFilter
{
    /**
     * 필터 조건에 따른 검사 메소드
     * @param response
     * @throws ContextException 필터 조건 불충분이 감지되면 에러 처리를 위해 예외가 던져진다.
     */
    void accept( ExtResponse response ) throws ContextException;
}
