/*
 * Checks that tracking details added one at a time gather in a single tracking entry of the facts.
 */
package renretia.activity.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.junit.jupiter.api.Test;

import renretia.activity.model.TrackingInformation;
import renretia.model.Facts;

public class TrackingUtilsTest{

    @Test
    public void keepsAllTrackingInformationInOnePlaceholder(){
        Facts facts = new Facts();
        // A value here that is not tracking information gets replaced instead of kept beside the
        // new entry.
        facts.setValue("tracking", "not tracking information");
        TrackingUtils.addTrackingInformation(facts, "source", "web");
        TrackingUtils.addTrackingInformation(facts, "page", 2);
        // Two additions leave one list element, a map holding both source and page.
        assertEquals(1, facts.get("tracking").size());
        assertInstanceOf(TrackingInformation.class, facts.getFirst("tracking"));
        assertEquals(Map.of("source", "web", "page", 2), facts.getFirst("tracking"));
    }

}
