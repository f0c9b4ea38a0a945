// Stand-in for JEI 19 (not the real code): only what everlasting_tools and the stand-in host call.
package mezz.jei.api.registration;

/** Where plugins add click areas and exclusion zones to screens; the stand-in offers none. */
public interface IGuiHandlerRegistration {
}
