/*
 * A record mapped by the EntityTable and EntityField annotations to table c, with columns a2, a3
 * and a4. The meta field has no annotation.
 */
package app.locate;

import model.CityItem;

@EntityTable(name = "c")
public final class AnnotatedRecord {
    @EntityField(name = "a2", type = 6) public String nameValue;
    @EntityField(name = "a3", type = 5) public long timestamp;
    @EntityField(name = "a4", type = 6) public String valueText;

    public CityItem meta;
}
