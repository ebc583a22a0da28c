package unnamed;

@StableApi
@PublicApi
@SinceVersion(version = "1.3")
public interface ExtendedMarker extends BaseMarker {}
