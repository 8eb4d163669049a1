/*
 * Models the unbounded wildcard ? as a reflection type: one upper bound of Object and no lower
 * bounds. Equality is decided by bounds, not by class, so it matches any WildcardType whose bounds
 * are exactly [Object] and [].
 */
package app.reflect;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class UnboundedWildcard implements WildcardType, Type {
    public static final TextPart Companion = new TextPart();
    /**
     * One shared instance serves every use, since all instances behave the same.
     */
    public static final UnboundedWildcard unbounded = new UnboundedWildcard();

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WildcardType)) {
            return false;
        }
        WildcardType wildcardType = (WildcardType) obj;
        return Arrays.equals(new Type[]{Object.class}, wildcardType.getUpperBounds()) && Arrays.equals(new Type[0], wildcardType.getLowerBounds());
    }

    @Override
    public final Type[] getLowerBounds() {
        return new Type[0];
    }

    @Override
    public final String getTypeName() {
        return "?";
    }

    @Override
    public final Type[] getUpperBounds() {
        return new Type[]{Object.class};
    }

    @Override
    public final int hashCode() {
        // Derived only from the fixed bounds, so every instance returns the same value.
        return Arrays.hashCode(new Type[]{Object.class}) ^ Arrays.hashCode(new Type[0]);
    }

    @Override
    public final String toString() {
        return "?";
    }
}
