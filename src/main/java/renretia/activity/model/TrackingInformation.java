/*
 * A DataObject of tracking entries, kept in facts under TRACKING_KEY.
 */
package renretia.activity.model;

import renretia.model.DataObject;

public class TrackingInformation extends DataObject{

    public static final String TRACKING_KEY = "tracking";
    
}
