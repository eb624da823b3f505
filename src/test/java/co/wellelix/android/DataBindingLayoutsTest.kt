package co.wellelix.android

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every data-bound layout that the app's DataBinderMapperImpl maps inflates through
 * DataBindingUtil.inflate (the way screens make their bindings) into its generated *BindingImpl,
 * the mapper accepting the layout's root tag, with every view the binding declares found.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /** The layout ids the mapper maps (its INTERNAL_LAYOUT_ID_LOOKUP keys). */
    private fun mappedLayouts(): List<Int> {
        val field = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
        field.isAccessible = true
        val lookup = field.get(null) as SparseIntArray
        return (0 until lookup.size()).map { lookup.keyAt(it) }
    }

    /** item_home_job -> ItemHomeJobBinding */
    private fun bindingName(layout: String): String =
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"

    @Test
    fun everyMappedLayoutInflatesIntoItsBindingWithAllViews() {
        // An activity context, as screens inflate with; Material widgets need a Material theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)

        val layouts = mappedLayouts()
        assertTrue(layouts.isNotEmpty())
        for (layoutId in layouts) {
            val name = context.resources.getResourceEntryName(layoutId)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
            assertNotNull(name, binding)
            // The mapper checked the root's "layout/<name>_0" tag before it built the binding.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))

            val base = binding.javaClass.superclass
            assertEquals(name, bindingName(name), base.simpleName)
            assertTrue(name, binding.javaClass.simpleName == base.simpleName + "Impl")
            for (field in base.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && Modifier.isFinal(field.modifiers) && !Modifier.isStatic(field.modifiers)) {
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
