/*
 * Empty class whose only content is the annotation linking it to ProviderModule.
 */
package unnamed;

@ProvidedBy(ProviderModule.class)
public class ProvidedModule {}
