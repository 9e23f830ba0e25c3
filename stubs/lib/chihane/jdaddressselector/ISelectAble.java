/* Stand-in for JDAddressSelector (chihane:jdaddressselector and its fork, not served): one choosable entry of a level. */
package chihane.jdaddressselector;

public interface ISelectAble {
    String getName();

    int getId();

    Object getArg();
}
