/* Stand-in for JDAddressSelector (chihane:jdaddressselector and its fork, not served): supplies the entries of each level. */
package chihane.jdaddressselector;

import java.util.List;

public interface DataProvider {
    /** Sends the entries of level currentDeep under the entry chosen one level up (id preId); an empty list ends the choice. */
    void provideData(int currentDeep, int preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
