/*
 * Carries one meter reading, made of a metric name, a long value, a rate unit and a map of named
 * measures, for serialisation to XML through JAXB field access and to JSON through Jackson.
 * Measures are added one at a time through addMeasure and read back only as an unmodifiable view.
 */
package renretia.activity.metrics;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "reading")
@XmlAccessorType(XmlAccessType.FIELD)
public class MeterReading{

    @XmlElement @JsonProperty
    protected String metric;
    @XmlElement @JsonProperty
    protected long value;

    @XmlElement @JsonProperty
    protected String rateUnit;

    /**
     * In XML the map sits inside a measures element with one measure element per entry; in JSON
     * the property is named measure.
     */
    @XmlElementWrapper(name = "measures")
    @XmlElement(name = "measure") @JsonProperty("measure")
    protected Map<String, Number> measures;

    /**
     * No-argument constructor for JAXB and Jackson; it leaves every field unset, including
     * measures, which stays null.
     */
    protected MeterReading(){
    }

    /**
     * The timeUnit argument is stored as rateUnit, and measures starts as an empty map.
     */
    public MeterReading(String metric, long value, String timeUnit){
        this.metric = metric;
        this.value = value;
        this.rateUnit = timeUnit;
        this.measures = new HashMap<>();
    }

    /**
     * Adding a type that is already present replaces its earlier value.
     */
    public void addMeasure(String type, Number value){
        this.measures.put(type, value);
    }

    public String getRateUnit(){
        return rateUnit;
    }

    public void setRateUnit(String rateUnit){
        this.rateUnit = rateUnit;
    }

    public String getMetric(){
        return metric;
    }

    public void setMetric(String metric){
        this.metric = metric;
    }

    /**
     * The view is read-only, but it still reflects measures added later through addMeasure.
     */
    public Map<String, Number> getMeasures(){
        return Collections.unmodifiableMap(measures);
    }

}
