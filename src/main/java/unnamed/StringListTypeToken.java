package unnamed;

import java.util.List;

public final class StringListTypeToken extends GenericTypeHolder<List<? extends String>> {}
