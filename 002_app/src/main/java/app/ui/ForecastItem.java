/*
 * One forecast row: an id, a label, a temperature and an optional icon code. equals compares the
 * temperature with Double.compare. Both hashCode and toString pass the icon code through
 * WeatherConditionNames to get a name.
 */
package app.ui;

public final class ForecastItem {
    public double temperature;
    public Integer icon;
    public String id;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ForecastItem)) {
                ForecastItem forecastItem = (ForecastItem) obj;
                // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which
                // differs from comparing with ==.
                if (!Preconditions.areEqual(this.id, forecastItem.id) || !Preconditions.areEqual(this.label, forecastItem.label) || Double.compare(this.temperature, forecastItem.temperature) != 0 || !Preconditions.areEqual(this.icon, forecastItem.icon)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassHelpers.startStringHash(this.id);
        result = FieldHelpers.addStringHash(this.label, result);
        result = DoubleHashes.addDoubleHash(this.temperature, result);
        Integer icon = this.icon;
        // The icon's share of the hash is computed from the code together with its mapped name.
        return result + MappedHashes.hashOfMapped(icon, WeatherConditionNames.nameOf(icon));
    }

    @Override
    public final String toString() {
        Integer icon = this.icon;
        StringBuilder sb = DataClassHelpers.builderWithString("ForecastItem(id=", this.id);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", temperature=");
        sb.append(this.temperature);
        sb.append(", icon=");
        // Prints the literal "null" for a missing icon, so nameOf is only ever called here with a
        // non-null code.
        sb.append(icon != null ? WeatherConditionNames.nameOf(icon) : "null");
        return DataClassHelpers.finishToString(sb);
    }
}
