/*
 * Mutable name and value pair holding a configuration value under a string name, with plain
 * getters and setters alongside public fields.
 */
package unnamed;

public class ConfigEntry {
    public String name;
    public Config.Value value;

    public ConfigEntry(String name, Config.Value value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Config.Value getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Config.Value value) {
        this.value = value;
    }
}
