package co.wellelix.android

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The navigation graph (res/xml/nav_graph.xml) inflates with androidx.navigation and holds every
 * action id that the Directions classes navigate with, each leading to a destination of the graph.
 */
@RunWith(RobolectricTestRunner::class)
class NavGraphTest {

    /** Create the fragment and dialog destinations; inflation only records their class names. */
    @Navigator.Name("fragment")
    private class FragmentDestinations : Navigator<FragmentNavigator.Destination>() {
        override fun createDestination() = FragmentNavigator.Destination(this)
    }

    @Navigator.Name("dialog")
    private class DialogDestinations : Navigator<DialogFragmentNavigator.Destination>() {
        override fun createDestination() = DialogFragmentNavigator.Destination(this)
    }

    private fun inflateGraph(): NavGraph {
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentDestinations())
        provider.addNavigator(DialogDestinations())
        val context = ApplicationProvider.getApplicationContext<Context>()
        return NavInflater(context, provider).inflate(R.xml.nav_graph)
    }

    @Test
    fun graphHoldsEveryActionOfTheDirections() {
        val graph = inflateGraph()
        assertEquals(R.id.splashFragment, graph.startDestinationId)

        val actionIds = R.id::class.java.fields
            .filter { Regex("action_(global_\\w+|\\w+_to_\\w+|\\w+_self)").matches(it.name) }
        // 118 ids of the Directions classes, and the one ConfirmUsageHistoryFragment names.
        assertEquals(119, actionIds.size)
        val sources: List<NavDestination> = graph.toList() + graph
        for (field in actionIds) {
            val action = sources.firstNotNullOfOrNull { it.getAction(field.getInt(null)) }
            assertNotNull("no action ${field.name}", action)
            assertNotNull("${field.name} leads nowhere", graph.findNode(action!!.destinationId))
        }

        for (destination in graph) {
            val className = when (destination) {
                is FragmentNavigator.Destination -> destination.className
                is DialogFragmentNavigator.Destination -> destination.className
                else -> ""
            }
            assertTrue(className, className.startsWith("co.wellelix.android.view."))
        }
        val helpDetail = graph.findNode(R.id.helpDetailFragment)!!.arguments
        assertTrue(helpDetail.getValue("helpDetail").isNullable)
        assertEquals(-1L, graph.findNode(R.id.myPageFragment)!!.arguments.getValue("helpId").defaultValue)
        assertEquals(true, graph.findNode(R.id.smsPrepareFragment)!!.arguments.getValue("isGiftMode").defaultValue)
    }
}
