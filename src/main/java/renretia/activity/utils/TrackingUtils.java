/*
 * Stores a key/value entry in a TrackingInformation kept in facts under the tracking key, and
 * creates that object first when it is missing or the stored value has another type.
 */
package renretia.activity.utils;

import renretia.activity.model.TrackingInformation;
import renretia.model.Facts;

public class TrackingUtils{

    public static void addTrackingInformation(Facts facts, String key, Object value){
        // setup the tracking placeholder if it doesn't already exist
        if (!facts.containsKey(TrackingInformation.TRACKING_KEY) || !(facts.getFirst(TrackingInformation.TRACKING_KEY) instanceof TrackingInformation)){
            facts.setValue(TrackingInformation.TRACKING_KEY, new TrackingInformation());
        }

        // The cast holds because the check above guarantees that the first value is a
        // TrackingInformation.
        TrackingInformation trackingInformation = (TrackingInformation) facts.getFirst(TrackingInformation.TRACKING_KEY);
        trackingInformation.put(key, value);
    }

}
