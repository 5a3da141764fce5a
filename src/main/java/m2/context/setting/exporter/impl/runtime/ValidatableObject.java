package m2.context.setting.exporter.impl.runtime;

import com.sun.msv.verifier.DocumentDeclaration;

/**
 * Components that can be marshalled
 * should implement this interface.
 * 
 */
public interface ValidatableObject extends XMLSerializable {

    /**
     * Returns a raw DocumentDeclaration object by which we will validate
     * this element. Note that this method always creates a new instance.
     * @return null if the verification of this element is not supported.
     */
    DocumentDeclaration createRawValidator();

    /**
     * Gets the primary interface to this element.
     * <p>
     * For example, if the following interface and the implementation is given:
     * 
     * <p>
     * <pre>
     * interface Base {}
     *
     * interface Derived1 extends Base {}
     * interface Derived2 extends Base {}
     *
     * class DerivedImpl implements Derived1,Derived2 {}
     * </pre>
     * <p>
     * each component has to decide which interface it wants to pick if
     * the object has to export itself as Base.
     *
     * @return
     *      The most specific interface implemented by the implementation class.
     */
    Class getPrimaryInterface();

}
