/* Stand-in for JDAddressSelector (chihane:jdaddressselector and its fork, not served): receives the chosen entry of each level. */
package chihane.jdaddressselector;

import java.util.ArrayList;

public interface SelectedListener {
    void onAddressSelected(ArrayList<ISelectAble> selectAbles);
}
