/*
 * Finds a page's view model class by walking up from the page class through its superclasses. At
 * each level it reads the type arguments of the generic superclass. The binding argument is
 * skipped because it is not an XBaseViewModel subclass. If nothing matches, it returns
 * XBaseViewModel itself.
 */
package com.xy.xframework.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Finds the view model class that a page names as its type argument.
 */
final class ViewModelTypes {
    private ViewModelTypes() {
    }

    @SuppressWarnings("unchecked")
    static <VM> Class<VM> of(Class<?> page) {
        for (Class<?> c = page; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only concrete classes count, so a type variable such as VM in a generic
                    // intermediate page is passed over and the search goes one level higher.
                    if (argument instanceof Class && XBaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<VM>) argument;
                    }
                }
            }
        }
        return (Class<VM>) XBaseViewModel.class;
    }
}
