/*
 * Failed filter result: both package-private constructors pass false as the accept flag; the
 * one-argument form leaves the proposal null.
 */
package m2.context.filter;

/**
 * Fail 된 필터 결과 객체
 *
 *
 */
public class M2FilterResultFail extends M2FilterResult
{

    M2FilterResultFail( String errorMsg , IM2Proposal proposal )
    {
        super( false , errorMsg , proposal );
    }

    M2FilterResultFail( String errorMsg )
    {
        super( false , errorMsg , null );
    }
}
