/*
 * Checks the JSON and XML forms of meter and counter readings, comparing JSON as parsed maps and
 * XML by text.
 */
package renretia.activity.metrics;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringWriter;
import java.util.Map;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

public class ReadingTest{

    protected ObjectMapper mapper = new ObjectMapper();

    @Test
    public void meterReadingRendersAsJsonAndXml() throws Exception{
        MeterReading reading = new MeterReading("requests", 42, "seconds");
        reading.addMeasure("mean", 1.5);
        reading.addMeasure("count", 42);

        // Parsing back to a Map makes the comparison ignore key order; 42 and 1.5 come back as
        // Integer and Double and so equal the literals.
        assertEquals(Map.of("metric", "requests", "value", 42, "rateUnit", "seconds", "measure", Map.of("mean", 1.5, "count", 42)),
                mapper.readValue(mapper.writeValueAsString(reading), Map.class));

        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(MeterReading.class).createMarshaller().marshal(reading, xml);
        String text = xml.toString();
        assertTrue(text.contains("<reading><metric>requests</metric><value>42</value><rateUnit>seconds</rateUnit><measures>"), text);
        // Measures are cut out and matched one at a time because their order is not fixed and each
        // value element carries attributes that the pattern skips.
        String measures = text.substring(text.indexOf("<measures>"), text.indexOf("</measures>"));
        assertTrue(measures.matches(".*<key>mean</key><value [^>]*>1.5</value>.*"), measures);
        assertTrue(measures.matches(".*<key>count</key><value [^>]*>42</value>.*"), measures);
    }

    @Test
    public void counterReadingRendersAsJson() throws Exception{
        // A counter reading is keyed by name, not metric, and has no rate unit or measures.
        assertEquals(Map.of("name", "hits", "value", 7), mapper.readValue(mapper.writeValueAsString(new CounterReading("hits", 7)), Map.class));
    }

}
