package m2.context.filter;

/**
 * 각종 필터들에서 사용되는 Proposal.
 * M2FilterResult는 결과 제안을 위해 생성되며, 
 * 이 클래스를 구현한 객체가 담겨 있다.
 *
 */
public interface IM2Proposal {
}
