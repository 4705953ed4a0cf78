package media;

/**
 * The view host a view graph is built for.
 */
public class ViewHostModule {
}
