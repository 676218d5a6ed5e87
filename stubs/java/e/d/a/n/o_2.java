package e.d.a.n;

import com.bumptech.glide.load.Option;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the image loader's Options: the option values a load carries to its decoders. */
public final class o_2 {
    public final Map<Option<?>, Object> values = new HashMap<>();
}
