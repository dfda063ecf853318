/*
 * Checks that each signal kind reports its own type, a distinct id and a creation timestamp, and
 * that context properties stay out of its JSON.
 */
package renretia.activity.signals;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

public class SignalTest{

    @Test
    public void signalsCarryTypeIdAndTimeAndKeepContextOutOfJson() throws Exception{
        Date before = new Date();
        List<Signal> signals = List.of(new LoginSignal(), new ClickSignal(), new RequestSignal(), new ResponseSignal(), new AnnotationSignal());
        assertEquals(List.of("login", "click", "request", "response", "annotation"), signals.stream().map(Signal::getType).toList());
        // Five signals give five distinct ids, so each new signal gets its own id.
        assertEquals(5, signals.stream().map(Signal::getId).distinct().count());
        // Each timestamp must fall between the time taken before construction and now, so it is
        // set when the signal is created.
        signals.forEach(s -> assertFalse(s.getTimestamp().before(before) || s.getTimestamp().after(new Date())));

        Signal signal = signals.get(0);
        // An explicit id replaces the generated one and is what the JSON then carries.
        signal.setId("user-42");
        signal.setContextProperty("session", "abc");
        assertTrue(signal.hasProperty("session"));
        assertEquals("abc", signal.getContextProperty("session"));
        assertNull(signal.getContextProperty("missing"));

        Map<?, ?> json = new ObjectMapper().readValue(new ObjectMapper().writeValueAsString(signal), Map.class);
        // The context property set above is absent, and the timestamp appears as epoch
        // milliseconds rather than a date string.
        assertEquals(Map.of("id", "user-42", "type", "login", "timestamp", signal.getTimestamp().getTime()), json);
    }

}
