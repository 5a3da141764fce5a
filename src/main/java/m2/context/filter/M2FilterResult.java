package m2.context.filter;

/**
 * M2의 각종 필터에서 사용되는 결과 클래스.
 * 일반적으로 필터들은 accept() 메소드를 가지고 있으며 이 메소드는 이 <code>M2FilterResult</code> 클래스를 리턴한다.
 * 하위클래스에서 해당 필터링에 대한 성공 및 실패를 나타내는 플래그를 설정할 수 있으며 이 클래스를 상속받는 하위 필터는 다른 이름을 사용할 수 있다.
 * 
 * <code>isAccept()</code> 에 따라서 success 와 fail 클래스로 구분되며,
 * success 의 경우에는 제안이 없지만, fail 의 경우에는 제안을 할 수 있다. 제안은 각 필터 하위 기능들에 따라서 그 제안하는 내용이 다를 수 있으므로
 * 이 필터 결과 클래스는 {@link IM2Proposal}으로 정의하고 사용하고자 하는 필터에서 구체적인 제안 사항을 정의한다.
 * 
 * 특히 오류가 발생되면 간단한 에러 메시지를 사용하여 하위 클래스 수준의 오류 처리를 수행하도록 한다. 
 * 이러한 정보들은 최종적으로 Exception 처리를 하기 위해 던져지는 메시지와 유사하다.
 * 
 * <code>M2FilterResult</code> 클래스는 이들 기능을 종합하여 필터 결과를 반환하도록 구성되어 있다.
 * 
 *
 */
public class M2FilterResult
{
    /**
     * Accept 되었는지 아닌지에 대한 플래그
     * @uml.property  name="resultFlag"
     */
    private boolean    resultFlag;

    /**
     * 제안할 내용을 담고 있는 객체
     * @uml.property  name="proposal"
     */
    private IM2Proposal  proposal;

    /**
     * 에러 메시지
     * @uml.property  name="errorMsg"
     */
    private String     errorMsg;

    /**
     * 필터 결과 클래스를 생성한다.
     * @param resultFlag
     * @param errorMsg
     * @param proposal
     */
    protected M2FilterResult( boolean resultFlag , String errorMsg , IM2Proposal proposal )
    {
        // All three fields are also writable through public setters, so the flag may not match the
        // subclass type.
        this.resultFlag = resultFlag;
        this.proposal = proposal;
        this.errorMsg = errorMsg;
    }

    /**
     * 실패한 결과를 생성한다.
     * @param errorMsg
     * @param proposal
     * @return
     */
    public static M2FilterResult fail( String errorMsg , IM2Proposal proposal )
    {
        // The proposal is kept as given; it may be null.
        return new M2FilterResultFail( errorMsg , proposal );
    }

    /**
     * 실패한 결과를 생성한다.
     * @param errorMsg
     * @return
     */
    public static M2FilterResult fail( String errorMsg )
    {
        return new M2FilterResultFail( errorMsg );
    }

    /**
     * 성공한 결과를 생성한다.
     * @return
     */
    public static M2FilterResult success()
    {
        return new M2FilterResultSuccess();
    }

    public boolean isAccept()
    {
        return resultFlag;
    }

    public String getErrorMsg()
    {
        return errorMsg;
    }

    public void setErrorMsg( String errorMsg )
    {
        this.errorMsg = errorMsg;
    }

    public void setProposal( IM2Proposal proposal )
    {
        this.proposal = proposal;
    }

    public void setIsAccept( boolean resultFlag )
    {
        this.resultFlag = resultFlag;
    }

    /**
     * Returns null for a success result and for a failure built without a proposal.
     */
    public IM2Proposal propose()
    {
        return proposal;
    }

}
