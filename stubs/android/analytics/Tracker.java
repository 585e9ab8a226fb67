// Stand-in for the analytics service's screen tracker, which is not rebuilt here: it only records
// the names of the screens it is sent, in order, so they can be read back.
package analytics;

import java.util.ArrayList;
import java.util.List;

public class Tracker {
    private final List<String> screenNames = new ArrayList<>();

    public synchronized void trackScreen(String screenName) {
        screenNames.add(screenName);
    }

    public synchronized List<String> getScreenNames() {
        return new ArrayList<>(screenNames);
    }
}
