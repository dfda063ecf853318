/*
 * Checks that a query's text and filters encode into map entries, decode back into an equal query,
 * and that malformed filter entries are skipped.
 */
package renretia.activity.signals;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import renretia.model.Filter;
import renretia.model.Query;

public class QuerySignalEncoderTest{

    protected Query query(){
        Query query = new Query();
        // The padded, mixed-case text is expected back trimmed and lowercased as "red shoes".
        query.setValue("  Red Shoes ");
        query.addFilter(new Filter("Brand", "acme"));
        // Slashes in both the field and the value test escaping to %2F, keeping "/" as the only
        // separator between field and value.
        Filter excluded = new Filter("size/eu", "40/41");
        excluded.setExclude(true);
        query.addFilter(excluded);
        return query;
    }

    @Test
    public void encodesQueryTextFieldsAndFilters(){
        Map<String, Object> map = QuerySignalEncoder.encode(query());
        assertEquals("red shoes", map.get("query"));
        assertEquals(List.of("brand", "size/eu"), map.get("filter_field"));
        // Field names are lowercased in filter_field but keep their case in filter, and a leading
        // "-" marks the excluded filter.
        assertEquals(List.of("Brand/acme", "-size%2Feu/40%2F41"), map.get("filter"));
        // A null query encodes to an empty map.
        assertTrue(QuerySignalEncoder.encode((Query) null).isEmpty());
    }

    @Test
    public void decodesQueryPutIntoSignal(){
        Signal signal = new RequestSignal();
        signal.putAll(QuerySignalEncoder.encode(query()));
        Query decoded = QuerySignalEncoder.decode(signal);
        // Both queries are compared through encode because the equality of two Query objects is
        // not used here.
        assertEquals(QuerySignalEncoder.encode(query()), QuerySignalEncoder.encode(decoded));
    }

    @Test
    public void dropsMalformedFiltersAndKeepsOthers(){
        // "brand" has no separator, "brand/" an empty value and "/acme" an empty field, so only
        // "color/red" survives.
        Query decoded = QuerySignalEncoder.decode(Map.of("filter", List.of("brand", "brand/", "/acme", "color/red")));
        // With no query entry the decoded text is empty.
        assertEquals("", QuerySignalEncoder.encode(decoded).get("query"));
        assertEquals(List.of("color/red"), QuerySignalEncoder.encode(decoded).get("filter"));
    }

}
