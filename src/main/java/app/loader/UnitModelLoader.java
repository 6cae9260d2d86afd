package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A simple
 * {@link ModelLoader} that returns
 * the model passed to
 * {@link #buildLoadData(Object, int, int, Options)}
 * as the data and a {@link UnitFetcher} to fetch it.
 *
 * @param <Model> The type of model object that will be "loaded".
 */
public class UnitModelLoader<Model> implements ModelLoader<Model, Model> {
  @SuppressWarnings("rawtypes")
  private static final UnitModelLoader<?> INSTANCE = new UnitModelLoader();

  /** Factory for creating {@link UnitModelLoader UnitModelLoaders}. */
  public static class UnitModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final UnitModelLoaderFactory<?> INSTANCE = new UnitModelLoaderFactory();

    @SuppressWarnings("unchecked")
    public static <T> UnitModelLoaderFactory<T> get() {
      // The same cast-shared instance for every T. The factory ignores the registry and never asks
      // it for other loaders.
      return (UnitModelLoaderFactory<T>) INSTANCE;
    }

    @Deprecated
    public UnitModelLoaderFactory() {
      // Intentionally empty.
    }

    @Override
    public ModelLoader<Model, Model> build(@NonNull MultiModelLoaderFactory multiFactory) {
      return UnitModelLoader.get();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> UnitModelLoader<T> get() {
    return (UnitModelLoader<T>) INSTANCE;
  }

  @Deprecated
  public UnitModelLoader() {
    // Intentionally empty.
  }

  @Override
  public LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
    // Width, height and options are ignored. The model itself becomes the data.
    return new LoadData<>(new ObjectKey(model), new UnitFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Accepts every model.
    return true;
  }

  /**
   * A DataFetcher that always returns the model passed to its constructor as the data passed to its
   * callback.
   *
   * @param <Model> The type of the model returned as data from this DataFetcher
   */
  private static class UnitFetcher<Model> implements DataFetcher<Model> {

    private final Model model;

    UnitFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(
            @NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
      // Delivers the data on the calling thread before loadData returns.
      callback.onDataReady(model);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<Model> getDataClass() {
      // This is the runtime class of the model, which may be a subclass of Model. A null model
      // throws here.
      return (Class<Model>) model.getClass();
    }

    /**
     * Nothing to cancel or release: the fetcher only holds a reference to the model.
     */
    @Override
    public void cancel() {
      // Do nothing.
    }

    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }
  }
}
