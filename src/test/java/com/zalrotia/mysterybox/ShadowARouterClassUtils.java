/*
 * Finds class names by asking the test class loader for every classpath root that has the
 * package's directory. Jar roots are skipped, and only the top level of each directory is read,
 * not its subfolders. Each .class file there gives one name as package plus file name. Nested
 * classes are included too, because their "$" names are separate files. The names go into a set,
 * so a class found under two roots is counted once.
 */
package com.zalrotia.mysterybox;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric stand-in for the one step of ARouter's start that needs an APK: on a device
 * ClassUtils.getFileNameByPackageName lists the classes of a package in the installed dex files; here it lists them
 * from the class directories (target/classes holds arouter-api's own route classes and the kapt-generated ones).
 */
@Implements(value = ClassUtils.class, isInAndroidSdk = false)
public class ShadowARouterClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // The package name becomes a path with '/' separators; getResources returns every root
        // that has that path, not just the first.
        Enumeration<URL> roots = ShadowARouterClassUtils.class.getClassLoader().getResources(packageName.replace('.', '/'));
        while (roots.hasMoreElements()) {
            URL url = roots.nextElement();
            // Only directory roots are read; roots of any other protocol, such as jar entries, are
            // skipped.
            if (!"file".equals(url.getProtocol())) continue;
            File[] files;
            try {
                files = new File(url.toURI()).listFiles();
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            // listFiles returns null when the path is not a readable directory; that root is then
            // skipped.
            if (files == null) continue;
            for (File f : files) {
                String n = f.getName();
                if (f.isFile() && n.endsWith(".class")) {
                    // For example, Foo.class in the package com.x gives the name com.x.Foo.
                    classNames.add(packageName + "." + n.substring(0, n.length() - ".class".length()));
                }
            }
        }
        return classNames;
    }
}
