/*
 * Pairs each input archive with a same-named file in the output directory, then transforms every
 * pair with one Jetifier processor built from the default configuration.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Build step: rewrites support-library-era AARs to AndroidX with the Jetifier.
 * Usage: java -cp jetifier-processor... tools/Jetify.java OUT_DIR AAR...
 */
public class Jetify {
    public static void main(String[] args) {
        File out = new File(args[0]);
        // Creates the directory and any missing parents before outputs are written into it.
        out.mkdirs();
        Set<FileMapping> mappings = new HashSet<>();
        // Index 0 is the output directory, so inputs start at 1.
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            mappings.add(new FileMapping(in, new File(out, in.getName())));
        }
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null).transform(mappings, true);
    }
}
