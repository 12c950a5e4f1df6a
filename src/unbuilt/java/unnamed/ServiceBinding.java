/*
 * Empty class carrying only a ModuleSpec annotation that names TicketBoxOfficeServiceModule.
 */
package unnamed;

@ModuleSpec(TicketBoxOfficeServiceModule.class)
public class ServiceBinding {}
