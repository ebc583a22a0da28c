/*
 * Adds no members to BaseMarker; only its annotations set it apart.
 */
package unnamed;

import kotlin.SinceKotlin;

@StableApi
@PublicApi
@SinceKotlin(version = "1.3")
public interface ExtendedMarker extends BaseMarker {}
