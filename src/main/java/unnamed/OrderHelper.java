/*
 * Reconciles orders and concessions fetched remotely with the copies stored through
 * DatabaseManager, and answers time questions about a single order. The merge methods match remote
 * records to local ones by confirmation number, queue stale local copies for deletion, and return
 * the remote records still to be kept. mergeAndTrimOrders and combineConcessions then join such a
 * list with the local one and save only the merged part. Each time check starts from the
 * performance's local date-time plus the movie runtime and a configured buffer in minutes.
 * isInCancellationWindow and isRecentOrder both build on isPastDeadline.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brabelio.model.core.MobileBarcode;
import com.brabelio.model.core.Order;
import com.brabelio.model.core.Ticket;
import com.brabelio.ui.components.localized.Concession;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@StabilityInferred(parameters = 0)
@SourceDebugExtension(
   value = "SMAP\nOrderHelper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 OrderHelper.kt\ncom/brabelio/util/OrderHelper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,238:1\n1855#2,2:239\n1855#2,2:241\n1855#2,2:243\n1855#2,2:245\n*S KotlinDebug\n*F\n+ 1 OrderHelper.kt\ncom/brabelio/util/OrderHelper\n*L\n118#1:239,2\n165#1:241,2\n215#1:243,2\n228#1:245,2\n*E\n"
)
public final class OrderHelper {
   public static final int $stable = 8;
   @NotNull
   public final PerformanceHelper performanceHelper;
   @NotNull
   public final ValueConfigs valueConfigs;
   @NotNull
   public final DatabaseManager databaseManager;

   /**
    * performanceHelper and valueConfigs feed the deadline arithmetic, while databaseManager
    * receives the deletes and saves made while merging.
    */
   @Inject
   public OrderHelper(@NotNull PerformanceHelper performanceHelper, @NotNull ValueConfigs valueConfigs, @NotNull DatabaseManager databaseManager) {
      this.performanceHelper = performanceHelper;
      this.valueConfigs = valueConfigs;
      this.databaseManager = databaseManager;
   }

   /**
    * With no local orders, all remote orders come back and nothing is deleted. Otherwise each
    * remote order is compared with every local order of the same confirmation number, ignoring
    * case. The remote one is dropped only when such a local copy has the same refund status and
    * paid total and the remote order has no ticket type URL. Any other match queues that local
    * copy for deletion. Remote orders without a match are always returned.
    */
   @NotNull
   public final List<Order> mergeOrders(@NotNull List<Order> localOrders, @NotNull List<Order> remoteOrders) {
      List<Order> mergedOrders = new ArrayList<>();
      ArrayList<String> deleteIds = new ArrayList<>();
      AppLogger.Companion companion = AppLogger.Companion;
      companion.getLogger().verbose("OrderHelperLog", "The size of the local orders list : " + localOrders.size());
      companion.getLogger().verbose("OrderHelperLog", "The size of remote orders is : " + remoteOrders.size());
      if (!localOrders.isEmpty()) {
         for (Order newOrder : remoteOrders) {
            // set once a matching local order is kept as it is
            boolean found = false;
            for (Order it : localOrders) {
               if (StringExtensionKt.equalsIgnoreCaseNonNull(it.getConfirmationNumber(), newOrder.getConfirmationNumber())) {
                  // Example: local A with an empty status and total 10, against remote A with
                  // status REFUNDED and total 10. The status differs, so local A's number is
                  // queued for deletion and remote A is returned.
                  if (StringExtensionKt.equalsIgnoreCaseNonNull(it.getRefundStatus(), newOrder.getRefundStatus()) && it.getPaidTotal() == newOrder.getPaidTotal()) {
                     // A remote copy carrying a ticket type URL replaces an otherwise identical
                     // local one, so found stays false here.
                     if (StringExtensionKt.isNotEmpty(newOrder.getTicketTypeUrl())) {
                        AppLogger.Companion.getLogger().verbose("OrderHelperLog", "Found duplicate order " + it.getConfirmationNumber() + " without ticket type URL");
                        deleteIds.add(it.getConfirmationNumber());
                        continue;
                     }

                     found = true;
                     continue;
                  }

                  AppLogger.Companion duplicateCompanion = AppLogger.Companion;
                  duplicateCompanion.getLogger().verbose("OrderHelperLog", "Found duplicate order " + it.getConfirmationNumber() + " with refund status " + newOrder.getRefundStatus());
                  if (it.getPaidTotal() != newOrder.getPaidTotal()) {
                     duplicateCompanion.getLogger().verbose("OrderHelperLog", "Found duplicate order with paid total " + it.getPaidTotal() + " that should be " + newOrder.getPaidTotal());
                  }

                  deleteIds.add(it.getConfirmationNumber());
               }
            }

            if (!found) {
               AppLogger.Companion.getLogger().verbose("OrderHelperLog", "Adding remote order with status: " + newOrder.getRefundStatus() + ", and ticket type url: " + newOrder.getTicketTypeUrl());
               mergedOrders.add(newOrder);
            }
         }

         // Deletion happens once, after every remote order is scanned. The list can hold the same
         // number twice when two remote orders match one local order.
         if (!deleteIds.isEmpty()) {
            this.databaseManager.deleteOrders(deleteIds);
         }
      } else {
         companion.getLogger().verbose("OrderHelperLog", "No local orders, the remote orders size is: " + remoteOrders.size());
         mergedOrders.addAll(remoteOrders);
      }

      AppLogger.Companion.getLogger().verbose("OrderHelperLog", "The merged orders size is: " + mergedOrders.size());
      return mergedOrders;
   }

   /**
    * Puts the merged orders ahead of the local ones. Above 25 entries it sorts and trims from the
    * tail, deleting trimmed orders from the database. Only mergedOrders is then passed to
    * saveOrders, and the trimmed list is returned as a new OrderList.
    */
   @NotNull
   public final OrderList mergeAndTrimOrders(@NotNull List<Order> mergedOrders, @NotNull OrderList localOrders) {
      List<Order> orders = new ArrayList<>();
      orders.addAll(mergedOrders);
      orders.addAll(localOrders);
      if (orders.size() > 25) {
         ArrayList<String> toDelete = new ArrayList<>();
         Collections.sort(orders, new OrderComparator());

         // drop orders from the end of the sorted list until one passes isPastDeadline
         while (orders.size() > 25) {
            Order lastOrder = CollectionsKt.last(orders);
            // Trimming stops at the first tail order for which the strict isPastDeadline is true,
            // meaning an unrefunded order whose performance end plus buffer is not yet past, so
            // more than 25 may remain. Example: with 27 orders whose last two are refunded, both
            // go and 25 stay. If the last one is still upcoming, all 27 stay.
            if (isPastDeadlineWithDefault(this, lastOrder, false, 2, null)) {
               break;
            }

            orders.remove(lastOrder);
            toDelete.add(lastOrder.getConfirmationNumber());
         }

         AppLogger.Companion.getLogger().verbose("OrderHelperLog", "Removing: " + toDelete);
         this.databaseManager.deleteOrders(toDelete);
      }

      OrderList trimmedOrders = new OrderList();
      if (CollectionUtils.isNotEmpty(orders)) {
         trimmedOrders.addAll(orders);
      }

      this.databaseManager.saveOrders(mergedOrders);
      return trimmedOrders;
   }

   /**
    * Works like mergeOrders, but a local concession's confirmation number is matched to the remote
    * concession's id and only refund status is compared. An equal status keeps the local copy and
    * drops the remote one. A different status queues the local copy for deletion and returns the
    * remote one.
    */
   @NotNull
   public final List<Concession> mergeConcessions(@NotNull List<Concession> localConcessions, @NotNull List<Concession> remoteConcessions) {
      List<Concession> mergedConcessions = new ArrayList<>();
      ArrayList<String> deleteIds = new ArrayList<>();
      AppLogger.Companion companion = AppLogger.Companion;
      companion.getLogger().verbose("ConcessionsLogOrderHelperLog", "The size of the local concessions list : " + localConcessions.size());
      companion.getLogger().verbose("ConcessionsLogOrderHelperLog", "The size of remote concessions is : " + remoteConcessions.size());
      if (!localConcessions.isEmpty()) {
         for (Concession newConcession : remoteConcessions) {
            // set once a matching local concession is kept as it is
            boolean found = false;
            for (Concession it : localConcessions) {
               if (StringExtensionKt.equalsIgnoreCaseNonNull(it.getConfirmationNumber(), newConcession.getId())) {
                  if (!StringExtensionKt.equalsIgnoreCaseNonNull(it.getRefundStatus(), newConcession.getRefundStatus())) {
                     AppLogger.Companion.getLogger().verbose("ConcessionsLogOrderHelperLog", "Found duplicate concession " + it.getConfirmationNumber() + " with refund status " + newConcession.getRefundStatus());
                     deleteIds.add(it.getConfirmationNumber());
                     continue;
                  }

                  found = true;
               }
            }

            if (!found) {
               AppLogger.Companion.getLogger().verbose("ConcessionsLogOrderHelperLog", "Adding remote concession with status: " + newConcession.getRefundStatus());
               mergedConcessions.add(newConcession);
            }
         }

         if (!deleteIds.isEmpty()) {
            this.databaseManager.deleteConcessions(deleteIds);
         }
      } else {
         companion.getLogger().verbose("ConcessionsLogOrderHelperLog", "No local concessions, the remote concessions size is: " + remoteConcessions.size());
         mergedConcessions.addAll(remoteConcessions);
      }

      AppLogger.Companion.getLogger().verbose("ConcessionsLogOrderHelperLog", "The merged concessions size is: " + mergedConcessions.size());
      return mergedConcessions;
   }

   /**
    * Concatenates merged then local concessions without removing duplicates, and saves only the
    * merged ones.
    */
   @NotNull
   public final List<Concession> combineConcessions(@NotNull List<Concession> mergedConcessions, @NotNull List<Concession> localConcessions) {
      List<Concession> combined = new ArrayList<>();
      combined.addAll(mergedConcessions);
      combined.addAll(localConcessions);
      this.databaseManager.saveConcessions(mergedConcessions);
      return combined;
   }

   /**
    * True only for a non-null, unrefunded order whose strict isPastDeadline is false, and only
    * while now lies, inclusively, between the performance end plus buffer and
    * pastPurchaseFutureWindow hours after that. Example: start 19:00, runtime 120, buffer 30,
    * window 24 gives true from 21:30 until 21:30 the next day. The window reads AppSettings now(),
    * while isPastDeadline uses the theater's zone.
    */
   public final boolean isInCancellationWindow(@Nullable Order order) {
      boolean inWindow = false;
      if (order != null && order.getRefundStatus().length() <= 0 && !isPastDeadlineWithDefault(this, order, false, 2, null)) {
         LocalDateTime upcomingDeadline = this.performanceHelper.toLocalDateTime(order.getPerformance()).plusMinutes(order.getPerformance().getMovie().getRuntime() + this.valueConfigs.getUpcomingTicketBufferTime());
         LocalDateTime furtherDeadline = upcomingDeadline.plusHours(this.valueConfigs.getPastPurchaseFutureWindow());
         LocalDateTime now = AppSettings.Companion.getInstance().now();
         if (now.compareTo(upcomingDeadline) >= 0 && now.compareTo(furtherDeadline) <= 0) {
            inWindow = true;
         }
      }

      return inWindow;
   }

   /**
    * Takes the highest current ticket price, starting from 0, and answers whether any new ticket
    * costs less than it. Example: current 8 and 12 with new 10 gives true, since 10 < 12. New 12
    * and 15 gives false.
    */
   public final boolean isCheaperThanTickets(@Nullable List<Ticket> currentTickets, @Nullable List<Ticket> newTickets) {
      double price = 0.0;
      if (currentTickets != null && !currentTickets.isEmpty()) {
         for (Ticket ticket : currentTickets) {
            if (price < ticket.getPrice()) {
               price = ticket.getPrice();
            }
         }
      }

      // With nothing to compare against (no new tickets, or no current ticket priced above 0), the
      // answer defaults to true.
      if (newTickets != null && !newTickets.isEmpty() && !(price <= 0.0)) {
         for (Ticket it : newTickets) {
            if (it.getPrice() < price) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   /**
    * The barcode of a refreshed order: its code is the transaction id the refresh answered, else
    * (no answer, or none in it) the order's own key.
    */
   @NotNull
   public final MobileBarcode buildBarcode(@Nullable String transactionId, @NotNull String orderKey) {
      String code = transactionId != null && !transactionId.isEmpty() ? transactionId : orderKey;
      return new MobileBarcode(code, "");
   }

   /**
    * Whether an order's status as the backend confirms it is the one stored: equal ignoring letter
    * case; a missing status equals only a missing one.
    */
   /**
    * Whether the VPR service's tickets are the order's: there are some, and when the order names a
    * ticket group, each ticket's code is of that group (begins with the group id).
    */
   public final boolean ticketsMatch(@Nullable List<Ticket> tickets, @Nullable String ticketGroupId) {
      if (tickets == null || tickets.isEmpty()) {
         return false;
      }
      if (ticketGroupId == null || ticketGroupId.isEmpty()) {
         return true;
      }
      // One ticket outside the group fails the whole list: group AB with codes AB1 and XB2 gives
      // false. The prefix test is case-sensitive.
      for (Ticket ticket : tickets) {
         if (!ticket.getCode().startsWith(ticketGroupId)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Both null gives true and exactly one null gives false. Otherwise the strings are compared
    * ignoring case, so "Refunded" and "REFUNDED" match.
    */
   public final boolean isSameStatus(@Nullable String status, @Nullable String otherStatus) {
      if (status == null || otherStatus == null) {
         return status == otherStatus;
      }
      return status.equalsIgnoreCase(otherStatus);
   }

   // bit 2 of the mask means "strict" was left out and defaults to true
   public static boolean isPastDeadlineWithDefault(OrderHelper orderHelper, Order order, boolean strict, int mask, Object marker) {
      // Both calls in this class pass mask 2, so they always get the strict check.
      if ((mask & 2) != 0) {
         strict = true;
      }

      return orderHelper.isPastDeadline(order, strict);
   }

   /**
    * False for null and, when strict, for any order with a refund status. Otherwise true while the
    * current time in the theater's zone, or the system default zone if the theater has none, is at
    * or before performance start plus movie runtime plus the upcoming-ticket buffer in minutes.
    * Example: start 19:00, runtime 120, buffer 30 gives true up to and including 21:30.
    */
   public final boolean isPastDeadline(@Nullable Order order, boolean strict) {
      if (order != null) {
         if (order.getRefundStatus().length() > 0 && strict) {
            return false;
         } else {
            AppSettings appSettings = AppSettings.Companion.getInstance();
            ZoneId zone = order.getPerformance().getTheater().getZoneId();
            if (zone == null) {
               zone = ZoneId.systemDefault();
            }

            LocalDateTime orderDeadline = this.performanceHelper.toLocalDateTime(order.getPerformance());
            LocalDateTime longerDeadline = orderDeadline.plusMinutes(order.getPerformance().getMovie().getRuntime() + this.valueConfigs.getUpcomingTicketBufferTime());
            return appSettings.nowIn(zone).compareTo(longerDeadline) <= 0;
         }
      } else {
         return false;
      }
   }

   // bit 2 of the mask means "strict" was left out and defaults to true
   public static boolean isRecentOrderWithDefault(OrderHelper orderHelper, Order order, boolean strict, int mask, Object marker) {
      if ((mask & 2) != 0) {
         strict = true;
      }

      return orderHelper.isRecentOrder(order, strict);
   }

   /**
    * True when isPastDeadline holds with the same strict flag and the performance starts less than
    * two days after now. Example: an unrefunded order for a showing tomorrow that has not ended
    * gives true, while a showing three days out gives false. The two-day bound reads AppSettings
    * now() rather than the theater's zone.
    */
   public final boolean isRecentOrder(@Nullable Order order, boolean strict) {
      if (order != null) {
         if (order.getRefundStatus().length() > 0 && strict) {
            return false;
         } else {
            LocalDateTime deadline = this.performanceHelper.toLocalDateTime(order.getPerformance());
            LocalDateTime twoDaysFromNow = AppSettings.Companion.getInstance().now().plusDays(2L);
            return this.isPastDeadline(order, strict) && deadline.compareTo(twoDaysFromNow) < 0;
         }
      } else {
         return false;
      }
   }
}
