/*
 * Holds one named numeric reading whose two fields are written as XML elements by JAXB and as JSON
 * properties by Jackson.
 */
package renretia.activity.metrics;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlElement;

public class Metric{

    @XmlElement @JsonProperty
    protected String name;
    @XmlElement @JsonProperty
    protected Number value;

    public Metric(String name, Number value){
        this.name = name;
        this.value = value;
    }

}
