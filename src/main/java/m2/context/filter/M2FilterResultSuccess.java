package m2.context.filter;

/**
 * Accept 된 M2FilterResult 객체
 *
 *
 */
class M2FilterResultSuccess extends M2FilterResult
{

    M2FilterResultSuccess()
    {
        // An accepted result carries neither an error message nor a proposal, so propose() returns
        // null.
        super( true , null , null );
    }

}
