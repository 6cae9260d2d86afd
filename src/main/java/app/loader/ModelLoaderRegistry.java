package app.loader;

import com.bumptech.glide.Registry;

import app.cache.LoaderUtils;
import pool.Pool;
import transformation.Options;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A class for maintaining mappings from model classes to {@link ModelLoaderFactory
 * ModelLoaderFactories} capable of building
 * {@link ModelLoader
 * ModelLoaders} that can convert a model into a data type that can be used by
 * an
 * {@link com.bumptech.glide.load.data.DataFetcher} to fetch the data
 * corresponding to that model.
 */
public class ModelLoaderRegistry {
    /**
     * Shared by every registry made through the public constructor; as shown, the factory holds no
     * state.
     */
    private static final MultiModelLoaderFactory DEFAULT_FACTORY = new MultiModelLoaderFactory();
    /**
     * One instance is shared and cast to whatever Model and Data types a caller asks for. This
     * works because the loader holds no state.
     */
    private static final ModelLoader<Object, Object> EMPTY_MODEL_LOADER = new EmptyModelLoader();

    /**
     * Order matters: build() collects matching loaders in this order, so entries earlier in the
     * list come first in the combined loader.
     */
    private final List<Entry<?, ?>> entries = new ArrayList<>();
    private final MultiModelLoaderFactory multiModelLoaderFactory;
    /**
     * Entries whose factory is running right now. A factory receives this registry and may call
     * build() again. Marked entries are skipped until that call returns, which stops endless
     * recursion.
     */
    private final Set<Entry<?, ?>> entriesInProgress = new HashSet<>();
    private final Pool<List<Throwable>> throwablePool;

    public ModelLoaderRegistry(Pool<List<Throwable>> throwableListPool) {
        this(throwableListPool, DEFAULT_FACTORY);
    }

    private <Model, Data> void add(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory,
            boolean append) {
        Entry<Model, Data> entry = new Entry<>(modelClass, dataClass, factory);
        // Index 0 puts the entry ahead of every existing one; entries.size() puts it last.
        entries.add(append ? entries.size() : 0, entry);
    }

    /**
     * Appends the given {@link ModelLoaderFactory} so that it is tried after all
     * {@link ModelLoaderFactory ModelLoaderFactories} already registered for the given Model class
     * and the given Data class.
     *
     * @param modelClass   The model class for this {@link ModelLoaderFactory}.
     * @param dataClass    The data class for this {@link ModelLoaderFactory}.
     * @param factory         The factory for this Model / Data class pair.
     * @param <Model>      The type of the Model that will be used to created {@link ModelLoader
     *                     ModelLoaders}.
     * @param <Data>       The type of the Data that will be used to created {@link ModelLoader
     *                     ModelLoaders}.
     */
    synchronized <Model, Data> void append(
            Class<Model> modelClass,
            Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        add(modelClass, dataClass, factory, /* append= */ true);
    }

    ModelLoaderRegistry(
            Pool<List<Throwable>> throwableListPool, MultiModelLoaderFactory factory) {
        throwablePool = throwableListPool;
        multiModelLoaderFactory = factory;
    }

    /**
     * Returns a {@link ModelLoader} for the given model and data classes, combining all matching
     * {@link ModelLoader}s if more than one is registered.
     *
     * @param modelClass The model class that the {@link ModelLoader} will accept.
     * @param dataClass The data class that the {@link ModelLoader} will load.
     * @param <Model> The type of model that the {@link ModelLoader} will accept.
     * @param <Data> The type of data that the {@link ModelLoader.LoadData} will load.
     */
    public synchronized <Model, Data> ModelLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader<Model, Data>> loaders = new ArrayList<>();
            boolean ignoredAnyEntries = false;
            for (Entry<?, ?> entry : entries) {
                // Skip entries that are already being built to avoid endless recursion.
                if (entriesInProgress.contains(entry)) {
                    // Set for any skipped entry, whether or not it would have matched this
                    // request.
                    ignoredAnyEntries = true;
                    continue;
                }
                // Matching is by supertype on both sides. For example, an entry for Object and
                // InputStream handles a request for String and InputStream.
                if (entry.handles(modelClass, dataClass)) {
                    // Marked before its factory runs. Synchronized methods are reentrant, so a
                    // nested build() on the same thread gets in and must see the mark.
                    entriesInProgress.add(entry);
                    loaders.add(this.<Model, Data>buildModelLoader(entry));
                    entriesInProgress.remove(entry);
                }
            }
            // Two or more loaders are handed to the factory as one combined loader, in entry
            // order. A single loader is returned unwrapped.
            if (loaders.size() > 1) {
                return multiModelLoaderFactory.build(loaders, throwablePool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // Avoid crashing if recursion results in no loaders available.
                if (ignoredAnyEntries) {
                    // A nested call that found nothing because entries were in progress gets a
                    // loader that handles no model, not an exception.
                    return emptyModelLoader();
                } else {
                    // Reached only when no entry matched and none was skipped.
                    throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
                }
            }
        } catch (Throwable t) {
            // Without this, a failing factory would leave entries marked and hide them from every
            // later request. It also clears the marks of outer calls, so their remove() becomes a
            // no-op.
            entriesInProgress.clear();
            throw t;
        }
    }

    /**
     * Returns all {@link ModelLoader}s whose entries handle the given model class.
     *
     * @param modelClass The model class that the {@link ModelLoader} will accept.
     * @param <Model> The type of model that the {@link ModelLoader} will accept.
     */
    synchronized <Model> List<ModelLoader<Model, ?>> buildAll(Class<Model> modelClass) {
        try {
            List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
            // Unlike build(), skipped entries are not counted here. If nothing matches, the result
            // is an empty list, not an exception.
            for (Entry<?, ?> entry : entries) {
                // Skip entries that are already being built to avoid endless recursion.
                if (entriesInProgress.contains(entry)) {
                    continue;
                }

                if (entry.handlesModel(modelClass)) {
                    entriesInProgress.add(entry);
                    //noinspection unchecked
                    loaders.add((ModelLoader<Model, ?>) this.<Object, Object>buildModelLoader(entry));
                    entriesInProgress.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            entriesInProgress.clear();
            throw t;
        }
    }

    /**
     * Returns all data classes, without duplicates, of the registered entries that handle the
     * given model class.
     *
     * @param modelClass The model class the
     *                   {@link ModelLoader ModelLoaders} must be able to
     *                   load.
     */
    synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            // The list is checked before matching. The result keeps the order of first
            // registration, with no duplicates. Linear contains() makes this quadratic in the
            // number of entries.
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private <Model, Data> ModelLoader<Model, Data> buildModelLoader(Entry<?, ?> entry) {
        // The cast is unchecked because of erasure. A factory whose loader has other types fails
        // only later, where the loader is used.
        return (ModelLoader<Model, Data>) LoaderUtils.checkNotNull(entry.factory.build(this));
    }

    @SuppressWarnings("unchecked")
    private static <Model, Data> ModelLoader<Model, Data> emptyModelLoader() {
        return (ModelLoader<Model, Data>) EMPTY_MODEL_LOADER;
    }

    private static class Entry<Model, Data> {
        private final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        public Entry(
                Class<Model> modelClass, Class<Data> dataClass,
                ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handlesModel(Class<?> modelClass) {
            // True when the entry's model class equals the requested class or is a supertype of
            // it.
            return this.modelClass.isAssignableFrom(modelClass);
        }

        public boolean handles(Class<?> modelClass, Class<?> dataClass) {
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }
    }

        /**
         * Factory for building a {@link MultiModelLoader} from multiple {@link ModelLoader}s for the given Model and
         * Data classes.
         */
        static class MultiModelLoaderFactory {

            public <Model, Data> MultiModelLoader<Model, Data> build(
                    List<ModelLoader<Model, Data>> modelLoaders,
                    Pool<List<Throwable>> throwableListPool) {
                return new MultiModelLoader<>(modelLoaders, throwableListPool);
            }
        }

    private static class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        public boolean handles(Object model) {
            // Rejects every model, so buildLoadData should not be reached. If it is, it returns
            // null.
            return false;
        }

        @Override
        public LoadData<Object> buildLoadData(Object model, int width, int height, Options options) {
            return null;
        }
    }
}
